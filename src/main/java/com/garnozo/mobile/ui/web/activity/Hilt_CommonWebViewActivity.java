/*
 * Hilt base of the web screen: a lazily created ActivityComponentManager whose component injects the
 * screen once a context is available, the default view-model factory routed through Hilt's
 * DefaultViewModelFactories, and the SavedStateHandleHolder filled in onCreate and cleared in onDestroy.
 */
package com.garnozo.mobile.ui.web.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.ui.me.wallet.presenter.PayPresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.wallet.WalletDataCallback;

public abstract class Hilt_CommonWebViewActivity<V extends WalletDataCallback, P extends PayPresenter<V>> extends BaseWebViewActivity<V, P> implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder creationExtrasHolder;
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CommonWebViewActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: CommonWebViewActivity has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            CommonWebViewComponent component = (CommonWebViewComponent) generatedComponent();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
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
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder extrasHolder = componentManager().getSavedStateHandleHolder();
            this.creationExtrasHolder = extrasHolder;
            if (extrasHolder.isInvalid()) {
                this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.creationExtrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
