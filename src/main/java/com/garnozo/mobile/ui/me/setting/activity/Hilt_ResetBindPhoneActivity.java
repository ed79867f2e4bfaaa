/*
 * Abstract MVP activity base giving its subclass a lazily built component manager and extras
 * handling tied to the lifecycle. The constructor adds an injection listener and
 * generatedComponent delegates to the manager. onCreate stores the default view model creation
 * extras in the manager's holder, and onDestroy drops them again.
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

public abstract class Hilt_ResetBindPhoneActivity<V extends BaseView, P extends BasePresenter> extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public SavedStateHandleHolder extrasHolder;

    public volatile ActivityComponentManager manager;

    public final Object managerLock = new Object();

    public boolean injected = false;

    public Hilt_ResetBindPhoneActivity() {
        // Added in the constructor so the listener fires once the context is available, which
        // ComponentActivity does ahead of onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: ResetBindPhoneActivity has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            ResetBindPhoneMarker component = (ResetBindPhoneMarker) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked null check is cheap on later calls, and the second check inside the lock
        // stops two threads from each creating a manager. The volatile field makes the published
        // instance visible to other threads.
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
        // Only an application implementing dagger.hilt.internal.GeneratedComponentManager causes the holder to be fetched. In any other
        // case extrasHolder remains null and onDestroy has nothing to clear.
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
