/*
 * Base activity that wires dependency injection: it registers an injection listener in its
 * constructor, builds its component manager lazily exactly once, and keeps a holder whose extras
 * field is filled in onCreate and cleared in onDestroy.
 */
package com.garnozo.mobile.ui.rank.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.room.ActivityInjectionListener;
import com.pelridor.xchat_core.base.BaseMvvmActivity;

import app.viewmodel2.j_2;

public abstract class Hilt_RankLuckyGiftActivity extends BaseMvvmActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile lets the double-checked test in componentManager see a fully built instance from
     * any thread.
     */
    public volatile pk.b_2 componentManagerInstance;
    public boolean injected;
    public j_2 componentHolder;
    public final Object lock = new Object();

    public Hilt_RankLuckyGiftActivity() {
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjectionListener(this, 28));
    }

    public final pk.b_2 componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application also implements dagger.hilt.internal.GeneratedComponentManager; otherwise
        // componentHolder stays null, which onDestroy tolerates.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            j_2 holder = componentManager().b();
            this.componentHolder = holder;
            if (holder.a()) {
                j_2 extraHolder = this.componentHolder;
                extraHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the stored creation extras drops the reference taken in onCreate once the
        // activity is destroyed.
        j_2 injectExtras = this.componentHolder;
        if (injectExtras != null) {
            injectExtras.a = null;
        }
    }
}
