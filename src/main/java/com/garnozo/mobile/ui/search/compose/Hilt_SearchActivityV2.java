/*
 * Supplies a compose activity with a lazily created ActivityComponentManager and exposes its
 * generated component; the constructor also registers its injection for when a context is
 * available. During onCreate it fills the manager's SavedStateHandleHolder with the default creation
 * extras. It clears those extras again in onDestroy and routes the default ViewModel factory through
 * Hilt's DefaultViewModelFactories.
 */
package com.garnozo.mobile.ui.search.compose;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;



import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SearchActivityV2 extends NoTopBarComposeActivityV2
        implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * Volatile, together with the second null check inside the lock, ensures that only one manager
     * is created and that other threads see it fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SearchActivityV2() {
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: SearchActivityV2 has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            ComposeSearchMarker component = (ComposeSearchMarker) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
    public final void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are filled only when the application takes part in component generation;
        // otherwise extrasHolder stays null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            extrasHolder = holder;
            if (holder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, original);
    }
}
