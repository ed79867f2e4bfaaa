/*
 * Activity base that registers an ActivityInjectionListener with selector 17 to run once a context
 * is available. It also creates a single component manager lazily and routes both the generated
 * component and the default ViewModel factory through it. onCreate stores a holder from the
 * manager when the application implements dagger.hilt.internal.GeneratedComponentManager, and may fill the holder's a field with the
 * default creation extras. onDestroy clears that field again.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

public abstract class Hilt_BackpackActivityV2 extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built instance
     * written by another thread.
     */
    public volatile pk.b_2 componentManagerInstance;
    public pk.j_2 contextHolder;
    /**
     * Used only by componentManager to guard the creation of the manager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BackpackActivityV2() {
        addOnContextAvailableListener(new com.garnozo.mobile.room.ActivityInjectionListener(this, 17));
    }

    public final pk.b_2 componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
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
        // When the application does not implement dagger.hilt.internal.GeneratedComponentManager, nothing is stored and contextHolder
        // stays null, a case onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            pk.j_2 viewModelExtras = componentManager().b();
            this.contextHolder = viewModelExtras;
            // The creation extras are copied into the holder only when its a() check returns true.
            if (viewModelExtras.a()) {
                this.contextHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pk.j_2 activityViewModelExtras = this.contextHolder;
        // The null check covers the path where onCreate skipped setup; otherwise clearing a
        // releases the extras held since onCreate.
        if (activityViewModelExtras != null) {
            activityViewModelExtras.a = null;
        }
    }
}
