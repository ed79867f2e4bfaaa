/*
 * Base activity that wires dependency injection: it registers an injection listener in its
 * constructor, builds its component manager lazily exactly once, and keeps a holder whose extras
 * field is filled in onCreate and cleared in onDestroy.
 */
package com.garnozo.mobile.ui.rank.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelridor.xchat_core.base.BaseMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RankLuckyGiftActivity extends BaseMvvmActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile lets the double-checked test in componentManager see a fully built instance from
     * any thread.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public boolean injected;
    public SavedStateHandleHolder componentHolder;
    public final Object lock = new Object();

    public Hilt_RankLuckyGiftActivity() {
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: RankLuckyGiftActivity has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            RankLuckyGiftMarker component = (RankLuckyGiftMarker) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application also implements dagger.hilt.internal.GeneratedComponentManager; otherwise
        // componentHolder stays null, which onDestroy tolerates.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.componentHolder = holder;
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the stored creation extras drops the reference taken in onCreate once the
        // activity is destroyed.
        SavedStateHandleHolder injectExtras = this.componentHolder;
        if (injectExtras != null) {
            injectExtras.clear();
        }
    }
}
