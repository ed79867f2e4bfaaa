/*
 * Base activity that lazily builds one pk.b_2 component manager per instance and exposes the
 * manager's generated component. The constructor registers an injection listener for when a
 * context becomes available. onCreate keeps the default view-model creation extras in a holder
 * obtained from the manager, and onDestroy clears them again.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import android.os.Bundle;

import androidx.lifecycle.r1_2;

import com.garnozo.mobile.compose.base.BaseComposeActivity;
import com.garnozo.mobile.room.ActivityInjectionListener;

public abstract class Hilt_MyEventsActivity extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public pk.j_2 extrasHolder;
    public volatile pk.b_2 componentManager;
    /**
     * Guards the lazy creation of componentManager; because the field is volatile, the unlocked
     * first check can be trusted once it has been set.
     */
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public Hilt_MyEventsActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this, 9));
    }

    public final pk.b_2 componentManager() {
        // Double-checked creation: the second null check inside the lock stops two threads from
        // each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new pk.b_2(this);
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
    public final r1_2 getDefaultViewModelProviderFactory() {
        return j5.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras holder is fetched only when the application itself implements dagger.hilt.internal.GeneratedComponentManager;
        // otherwise extrasHolder stays null and onDestroy skips the clearing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            pk.j_2 extrasHolder = componentManager().b();
            this.extrasHolder = extrasHolder;
            // The creation extras are stored into the holder only when its a() check returns true.
            if (extrasHolder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pk.j_2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            // Clearing the stored extras on destroy stops the holder from keeping this activity's
            // extras past its lifetime.
            extrasHolder.a = null;
        }
    }
}
