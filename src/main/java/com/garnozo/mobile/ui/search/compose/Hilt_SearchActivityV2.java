/*
 * Supplies a compose activity with a lazily created ActivityComponentManager and exposes its
 * generated component; the constructor also registers an ActivityInjectionListener. During
 * onCreate it fills the manager's ActivityViewModelExtras holder with the default creation extras.
 * It clears those extras again in onDestroy and routes the default ViewModel factory through
 * ComposeHelper.
 */
package com.garnozo.mobile.ui.search.compose;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;



import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel2.ActivityComponentManager;
import app.viewmodel2.ActivityViewModelExtras;
import app.live.compose.ComposeHelper;

public abstract class Hilt_SearchActivityV2 extends NoTopBarComposeActivityV2
        implements GeneratedComponentManager {
    public ActivityViewModelExtras extrasHolder;
    /**
     * Volatile, together with the second null check inside the lock, ensures that only one manager
     * is created and that other threads see it fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SearchActivityV2() {
        addOnContextAvailableListener(
                new com.garnozo.mobile.room.ActivityInjectionListener(this, 29));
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
            ActivityViewModelExtras holder = componentManager().b();
            extrasHolder = holder;
            if (holder.needsExtras()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original = super.getDefaultViewModelProviderFactory();
        return ComposeHelper.createActivityViewModelFactory(this, original);
    }
}
