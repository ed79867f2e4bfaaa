/*
 * Supplies the events-center activity with a lazily created component manager and prepares
 * view-model creation extras for the activity's lifetime. The constructor registers its
 * injection to run when a context becomes available. componentManager creates the
 * manager once under a lock. onCreate fills the manager's extras only when the application
 * implements GeneratedComponentManager, and onDestroy clears them again.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EventsCenterActivity extends BaseComposeActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set in onCreate only when the application implements GeneratedComponentManager; it stays
     * null otherwise, which onDestroy checks for.
     */
    public SavedStateHandleHolder viewModelExtras;

    public Hilt_EventsCenterActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: the screen has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            EventsCenterMarker component = (EventsCenterMarker) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked: the volatile field plus the locked recheck ensure that one manager is
        // created even if two threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder viewModelExtras = componentManager().getSavedStateHandleHolder();
            this.viewModelExtras = viewModelExtras;
            // The default creation extras are stored only when isInvalid returns true; otherwise
            // the holder keeps whatever it already held.
            if (viewModelExtras.isInvalid()) {
                this.viewModelExtras.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityViewModelExtras = this.viewModelExtras;
        // Null when onCreate skipped the extras setup; clearing the holder drops the reference
        // to this activity's extras once it is destroyed.
        if (activityViewModelExtras != null) {
            activityViewModelExtras.clear();
        }
    }
}
