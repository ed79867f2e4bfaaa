/*
 * Base Compose activity that registers an injection listener as soon as a context exists and
 * creates one shared component manager on first use. A saved-state holder receives view model
 * creation extras in onCreate and drops them in onDestroy.
 */
package com.garnozo.mobile.ui.me.user.medals;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

public abstract class Hilt_MedalListActivityV2 extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public pk.j_2 savedStateHolder;
    public volatile pk.b_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MedalListActivityV2() {
        addOnContextAvailableListener(new MedalListInjectionListener(this, 25));
    }

    public final pk.b_2 componentManager() {
        // Double-checked locking. The volatile field lets the unsynchronized first read see a
        // fully built manager, and the second check under componentManagerLock stops two threads
        // from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new pk.b_2(this);
                }
            }
        }
        return cachedComponentManager;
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
        // The holder is fetched only when the application object implements dagger.hilt.internal.GeneratedComponentManager. Otherwise
        // savedStateHolder stays null and onDestroy skips its cleanup.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            pk.j_2 holder = componentManager().b();
            this.savedStateHolder = holder;
            if (holder.a()) {
                this.savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pk.j_2 holder = this.savedStateHolder;
        if (holder != null) {
            // Clearing the field after super.onDestroy() drops the reference to the creation
            // extras once the activity is gone.
            holder.a = null;
        }
    }
}
