/*
 * Dependency-injection base for the rank screen. The constructor registers a context-available
 * listener, and the component manager is created lazily once and then shared. onCreate stores the
 * default view-model creation extras in a holder taken from that manager, and onDestroy clears
 * them so the holder does not keep them after the activity is gone.
 */
package com.garnozo.mobile.ui.home.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.base.activity.BaseActivity;
import com.garnozo.mobile.ui.web.activity.ContextAvailableListener;

import app.viewmodel2.j_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RankActivity extends BaseActivity implements GeneratedComponentManager {

    public Hilt_RankActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    public volatile pk.b_2 componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final pk.b_2 componentManager() {
        // Double-checked locking: the volatile field makes a manager built under componentLock
        // visible to other threads, and the second null check stops two threads from each creating
        // one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new pk.b_2(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    public j_2 extrasHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j5.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are stored only when the application implements GeneratedComponentManager and extrasHolder.a() returns
        // true.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.extrasHolder = componentManager().b();
            if (this.extrasHolder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        j_2 holder = this.extrasHolder;
        if (holder != null) {
            // The null check covers the case where onCreate skipped the holder setup.
            holder.a = null;
        }
    }
}
