/*
 * Dependency-injection base for the rank screen. The constructor registers its injection for when a
 * context is available, and the component manager is created lazily once and then shared. onCreate stores the
 * default view-model creation extras in a holder taken from that manager, and onDestroy clears
 * them so the holder does not keep them after the activity is gone.
 */
package com.garnozo.mobile.ui.home.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RankActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public Hilt_RankActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: the screen's component injects it through RankActivityInjector. */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RankActivityInjector) generatedComponent()).inject((RankActivity) this);
        }
    }

    public volatile ActivityComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a manager built under componentLock
        // visible to other threads, and the second null check stops two threads from each creating
        // one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    public SavedStateHandleHolder extrasHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are stored only when the application implements GeneratedComponentManager and the
        // holder is invalid.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.extrasHolder = componentManager().getSavedStateHandleHolder();
            if (this.extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            // The null check covers the case where onCreate skipped the holder setup.
            holder.clear();
        }
    }
}
