/*
 * Base activity that makes a dependency-injection component available to MainActivity. It is
 * created lazily and thread-safely through componentManager(). A listener registered in the
 * constructor injects the activity once a context is available. onCreate fetches the saved-state
 * holder from the component manager when the Application also supplies components, and onDestroy
 * clears it.
 */
package com.garnozo.mobile.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity<V extends BaseView, P extends BasePresenter>
        extends BaseMvpActivity<V, P> implements GeneratedComponentManager {
    /**
     * volatile makes the double-checked lazy creation in componentManager() publish a fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder activityComponent;

    public Hilt_MainActivity() {
        super();
        // Registering this in the constructor ensures it is in place before any context-available
        // callback is sent.
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: MainActivity has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            MainActivityMarker component = (MainActivityMarker) generatedComponent();
        }
    }

    /**
     * Returns the generated component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it, so view models the wrapper does not
        // handle still come from the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // Extras are only set up when the Application implements GeneratedComponentManager, and
        // otherwise activityComponent stays null.
        if (app instanceof GeneratedComponentManager) {
            activityComponent = componentManager().getSavedStateHandleHolder();
            if (activityComponent.isInvalid()) {
                activityComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityComponent != null) {
            // Dropping the extras on destroy stops the component from holding on to this
            // activity's creation extras.
            activityComponent.clear();
        }
    }
}
