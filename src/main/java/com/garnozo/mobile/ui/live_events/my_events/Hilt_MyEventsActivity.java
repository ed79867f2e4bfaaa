/*
 * Base activity that lazily builds one ActivityComponentManager per instance and exposes the
 * manager's generated component. The constructor registers an injection listener for when a
 * context becomes available. onCreate keeps the default view-model creation extras in a holder
 * obtained from the manager, and onDestroy clears them again.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_MyEventsActivity extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards the lazy creation of componentManager; because the field is volatile, the unlocked
     * first check can be trusted once it has been set.
     */
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public Hilt_MyEventsActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: the screen has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!this.inject) {
            this.inject = true;
            MyEventsCallback component = (MyEventsCallback) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the second null check inside the lock stops two threads from
        // each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras holder is fetched only when the application itself implements dagger.hilt.internal.GeneratedComponentManager;
        // otherwise extrasHolder stays null and onDestroy skips the clearing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder extrasHolder = componentManager().getSavedStateHandleHolder();
            this.extrasHolder = extrasHolder;
            // The creation extras are stored into the holder only when its isInvalid() check returns true.
            if (extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            // Clearing the stored extras on destroy stops the holder from keeping this activity's
            // extras past its lifetime.
            extrasHolder.clear();
        }
    }
}
