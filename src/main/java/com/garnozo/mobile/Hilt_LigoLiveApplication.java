/*
 * Base Application that owns the app's dependency graph. Its component manager builds the
 * ApplicationComponent through the supplier when generatedComponent is first called. onCreate
 * then injects the application from that component before the framework's own onCreate runs.
 */
package com.garnozo.mobile;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LigoLiveApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new ApplicationComponent();
                }
            });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    private boolean isInjected = false;

    /**
     * The flag is set before the inject call, so repeated or re-entrant calls inject only once.
     */
    protected void injectIfNecessary() {
        if (!isInjected) {
            isInjected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so injected state exists before any later
        // onCreate code runs.
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
