/*
 * Supplies the event search screen with one lazily built ActivityComponentManager and routes
 * view-model creation through it. The constructor registers an injection listener that runs once a
 * context is available. onCreate asks the manager for view-model extras and fills in the default
 * creation extras when they report ready. onDestroy clears those extras again.
 */
package com.garnozo.mobile.ui.live_events.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EventSearchActivity extends BaseComposeActivity implements GeneratedComponentManager<Object> {
    /**
     * Set only in onCreate, and only when the application implements GeneratedComponentManager;
     * otherwise it stays null, which onDestroy checks for.
     */
    public SavedStateHandleHolder activityComponent;
    /**
     * volatile so the unlocked read in componentManager() sees a fully constructed instance
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_EventSearchActivity() {
        super();
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: the screen has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            EventSearchListener component = (EventSearchListener) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory is built from this activity and the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            activityComponent = componentManager().getSavedStateHandleHolder();
            // If the holder is not ready, its extras are left as the manager created
            // it.
            if (activityComponent.isInvalid()) {
                activityComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the component path; clearing the field means the holder no
        // longer references the creation extras after destruction.
        if (activityComponent != null) {
            activityComponent.clear();
        }
    }
}
