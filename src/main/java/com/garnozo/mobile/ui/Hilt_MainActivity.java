/*
 * Base activity that makes a dependency-injection component available to MainActivity. It is
 * created lazily and thread-safely through componentManager(). An injection listener is registered
 * in the constructor so that it runs once a context is available. onCreate fetches view-model
 * extras from the component when the Application also supplies components, and onDestroy clears
 * them.
 */
package com.garnozo.mobile.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.r1_2;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.room.ActivityInjectionListener;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel2.ActivityComponentManager;
import app.viewmodel2.ActivityViewModelExtras;
import app.live.compose.ComposeHelper;

public abstract class Hilt_MainActivity<V extends BaseView, P extends BasePresenter>
        extends BaseMvpActivity<V, P> implements GeneratedComponentManager {
    /**
     * volatile makes the double-checked lazy creation in componentManager() publish a fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ActivityViewModelExtras activityComponent;

    public Hilt_MainActivity() {
        super();
        // Registering this in the constructor ensures it is in place before any context-available
        // callback is sent.
        addOnContextAvailableListener(new ActivityInjectionListener(this, 2));
    }

    /**
     * Returns the generated component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.r1_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it, so view models the wrapper does not
        // handle still come from the superclass factory.
        return ComposeHelper.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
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
            activityComponent = componentManager().getViewModelExtras();
            if (activityComponent.needsExtras()) {
                activityComponent.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityComponent != null) {
            // Dropping the extras on destroy stops the component from holding on to this
            // activity's creation extras.
            activityComponent.extras = null;
        }
    }
}
