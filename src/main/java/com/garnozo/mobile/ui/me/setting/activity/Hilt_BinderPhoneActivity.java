/*
 * Abstract MVP activity base that owns a lazily created component manager and ties view model
 * creation extras to the activity lifecycle. The constructor registers an injection listener and
 * generatedComponent forwards to the manager. onCreate hands the default creation extras to a
 * holder taken from the manager, and onDestroy clears them.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BinderPhoneActivity<V extends BaseView, P extends BasePresenter> extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public SavedStateHandleHolder extrasHolder;

    public volatile ActivityComponentManager manager;

    public final Object managerLock = new Object();

    public boolean injected = false;

    public Hilt_BinderPhoneActivity() {
        // Registering in the constructor means the listener runs when the context becomes
        // available, which ComponentActivity does before onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: BinderPhoneActivity has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityMarker component = (ActivityMarker) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures only one manager is ever created.
        if (manager == null) {
            synchronized (managerLock) {
                if (manager == null) {
                    manager = new ActivityComponentManager(this);
                }
            }
        }
        return manager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise
        // extrasHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            extrasHolder = holder;
            if (holder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
