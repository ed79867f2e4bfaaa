/*
 * Abstract MVP activity base holding a component manager that is created on demand, plus view
 * model extras that follow the activity lifecycle. The constructor hooks an injection listener,
 * and generatedComponent is answered by the manager. onCreate passes the default creation extras
 * to the holder from the manager, and onDestroy sets them back to null.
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

public abstract class Hilt_ResetPwdActivity<V extends BaseView, P extends BasePresenter> extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public SavedStateHandleHolder extrasHolder;

    public volatile ActivityComponentManager manager;

    public final Object managerLock = new Object();

    public boolean injected = false;

    public Hilt_ResetPwdActivity() {
        // Because it is registered from the constructor, the listener runs when the context
        // becomes available, ahead of onCreate in ComponentActivity.
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: ResetPwdActivity has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            ResetPwdMarker component = (ResetPwdMarker) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field plus the second check under managerLock ensure exactly one manager is
        // created even if several threads call this at once.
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
        // When the application does not implement dagger.hilt.internal.GeneratedComponentManager, no holder is fetched and extrasHolder
        // stays null, so onDestroy leaves it alone.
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
