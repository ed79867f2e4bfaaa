/*
 * Creates one component manager per activity on first use, guarded by double-checked locking, and
 * serves the generated component from it. It also wraps the default view-model factory. In
 * onCreate it may store view-model creation extras in a holder, which onDestroy clears.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

public abstract class Hilt_RoomSelectBgActivity extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile is needed for the double-checked locking so other threads never see a half-built
     * instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder extrasHolder;

    public Hilt_RoomSelectBgActivity() {
        // Registered in the constructor so it is already in place when the context becomes
        // available during creation.
        addOnContextAvailableListener(new RoomSelectBgInjectionListener(this, 1));
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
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
        // The holder is set up only when the Application implements the same interface as this
        // activity; otherwise extrasHolder stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.extrasHolder = holder;
            if (holder.isInvalid()) {
                // Extras are stored only when the holder's check returns true.
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityViewModelExtras = this.extrasHolder;
        // The null check covers onCreate skipping the assignment, and clearing releases the stored
        // extras.
        if (activityViewModelExtras != null) {
            activityViewModelExtras.clear();
        }
    }
}
