/*
 * Creates one component manager per activity on first use, guarded by double-checked locking, and
 * serves the generated component from it. It also wraps the default view-model factory. In
 * onCreate it may store view-model creation extras in a holder, which onDestroy clears.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

public abstract class Hilt_RoomSelectBgActivity extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile is needed for the double-checked locking so other threads never see a half-built
     * instance.
     */
    public volatile pk.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public pk.j_2 extrasHolder;

    public Hilt_RoomSelectBgActivity() {
        // Registered in the constructor so it is already in place when the context becomes
        // available during creation.
        addOnContextAvailableListener(new RoomSelectBgInjectionListener(this, 1));
    }

    public final pk.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new pk.b_2(this);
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
        return j5.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the Application implements the same interface as this
        // activity; otherwise extrasHolder stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            pk.j_2 holder = componentManager().b();
            this.extrasHolder = holder;
            if (holder.a()) {
                // Extras are stored only when the holder's check returns true.
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pk.j_2 activityViewModelExtras = this.extrasHolder;
        // The null check covers onCreate skipping the assignment, and clearing releases the stored
        // extras.
        if (activityViewModelExtras != null) {
            activityViewModelExtras.a = null;
        }
    }
}
