/*
 * Activity base that runs inject() once a context
 * is available. It also creates a single component manager lazily and routes both the generated
 * component and the default ViewModel factory through it. onCreate stores a holder from the
 * manager when the application implements dagger.hilt.internal.GeneratedComponentManager, and may give the holder the
 * default creation extras. onDestroy clears them again.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BackpackActivityV2 extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built instance
     * written by another thread.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public SavedStateHandleHolder contextHolder;
    /**
     * Used only by componentManager to guard the creation of the manager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BackpackActivityV2() {
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: BackpackActivityV2 has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            MallContract component = (MallContract) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not implement dagger.hilt.internal.GeneratedComponentManager, nothing is stored and contextHolder
        // stays null, a case onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder viewModelExtras = componentManager().getSavedStateHandleHolder();
            this.contextHolder = viewModelExtras;
            // The creation extras are copied into the holder only when its isInvalid() check returns true.
            if (viewModelExtras.isInvalid()) {
                viewModelExtras.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityViewModelExtras = this.contextHolder;
        // The null check covers the path where onCreate skipped setup; otherwise clear()
        // releases the extras held since onCreate.
        if (activityViewModelExtras != null) {
            activityViewModelExtras.clear();
        }
    }
}
