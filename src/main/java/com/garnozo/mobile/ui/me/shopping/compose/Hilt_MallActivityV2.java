/*
 * Same base-activity wiring as the backpack variant, with the context-available listener built
 * with selector 18. A component manager is created once under a lock, and the generated component
 * and default ViewModel factory are obtained through it. A holder is kept from onCreate to
 * onDestroy, and its a field carries the default creation extras in between.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

public abstract class Hilt_MallActivityV2 extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Marked volatile so the first, lock-free check in componentManager cannot observe a partly
     * constructed manager.
     */
    public volatile pk.b_2 componentManagerInstance;
    public pk.j_2 contextHolder;
    /**
     * This lock's only use is guarding the one-time creation in componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MallActivityV2() {
        addOnContextAvailableListener(new com.garnozo.mobile.room.ActivityInjectionListener(this, 18));
    }

    public final pk.b_2 componentManager() {
        // The first check avoids locking on every call; the second, taken under the lock, ensures
        // that racing first callers still end up sharing one instance.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new pk.b_2(this);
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
        return j5.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a dagger.hilt.internal.GeneratedComponentManager, the holder is never set and remains null for
        // onDestroy to skip.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            pk.j_2 viewModelExtras = componentManager().b();
            this.contextHolder = viewModelExtras;
            // The extras are assigned only when the holder's a() returns true; otherwise its a
            // field is left as it was.
            if (viewModelExtras.a()) {
                this.contextHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pk.j_2 activityViewModelExtras = this.contextHolder;
        // Guarded against a null holder from the skipped setup path, then a is reset to null to
        // drop the extras reference.
        if (activityViewModelExtras != null) {
            activityViewModelExtras.a = null;
        }
    }
}
