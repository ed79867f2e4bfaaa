/*
 * Same base-activity wiring as the backpack variant, with inject() run once the context is
 * available. A component manager is created once under a lock, and the generated component
 * and default ViewModel factory are obtained through it. A holder is kept from onCreate to
 * onDestroy, and carries the default creation extras in between.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_MallActivityV2 extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Marked volatile so the first, lock-free check in componentManager cannot observe a partly
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public SavedStateHandleHolder contextHolder;
    /**
     * This lock's only use is guarding the one-time creation in componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MallActivityV2() {
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: MallActivityV2 has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            MallBackpackListener component = (MallBackpackListener) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // The first check avoids locking on every call; the second, taken under the lock, ensures
        // that racing first callers still end up sharing one instance.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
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
        // If the application is not a dagger.hilt.internal.GeneratedComponentManager, the holder is never set and remains null for
        // onDestroy to skip.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder viewModelExtras = componentManager().getSavedStateHandleHolder();
            this.contextHolder = viewModelExtras;
            // The extras are assigned only when the holder's isInvalid() returns true; otherwise they
            // are left as they were.
            if (viewModelExtras.isInvalid()) {
                viewModelExtras.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityViewModelExtras = this.contextHolder;
        // Guarded against a null holder from the skipped setup path, then clear() is called to
        // drop the extras reference.
        if (activityViewModelExtras != null) {
            activityViewModelExtras.clear();
        }
    }
}
