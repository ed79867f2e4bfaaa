/*
 * Base activity that builds its ActivityComponentManager lazily, injects itself when a context is
 * available, wraps the default view-model factory through Hilt's DefaultViewModelFactories, and ties a
 * SavedStateHandleHolder to the activity's lifetime. onCreate fills the holder's extras after
 * super.onCreate and onDestroy clears them, so the holder drops those extras once the activity is
 * destroyed.
 */
package com.garnozo.mobile.ui.full_notice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FullNoticeActivity extends BaseComposeActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under componentLock stops two threads from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public Hilt_FullNoticeActivity() {
        // Registered in the constructor so injection runs as soon as a context is available,
        // before subclass code in onCreate relies on injected members.
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: FullNoticeActivity has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FullNoticeListener component = (FullNoticeListener) generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped entirely when the application is not a GeneratedComponentManager, which leaves
        // extrasHolder null; the null check in onDestroy covers that case.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
