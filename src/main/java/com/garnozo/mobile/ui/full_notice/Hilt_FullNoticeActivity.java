/*
 * Base activity that builds its ActivityComponentManager lazily, installs an injection listener
 * when constructed, wraps the default view-model factory through ComposeHelper, and ties a
 * SavedStateHandleHolder to the activity's lifetime. onCreate fills the holder's extras after
 * super.onCreate and onDestroy clears them, so the holder drops those extras once the activity is
 * destroyed.
 */
package com.garnozo.mobile.ui.full_notice;

import android.os.Bundle;

import androidx.lifecycle.r1_2;

import com.garnozo.mobile.compose.base.BaseComposeActivity;
import com.garnozo.mobile.room.ActivityInjectionListener;

import app.live.compose.ComposeHelper;

import app.viewmodel2.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FullNoticeActivity extends BaseComposeActivity implements GeneratedComponentManager {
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
        addOnContextAvailableListener(new ActivityInjectionListener(this, 6));
    }

    @Override
    public final r1_2 getDefaultViewModelProviderFactory() {
        return ComposeHelper.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped entirely when the application is not a GeneratedComponentManager, which leaves
        // extrasHolder null; the null check in onDestroy covers that case.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.extrasHolder = componentManager().b()).a()) {
            this.extrasHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
}
