package com.garnozo.mobile.ui.web.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.ui.me.wallet.presenter.PayPresenter;

import dagger.hilt.internal.GeneratedComponentManager;
import app.wallet.WalletDataCallback;

public abstract class Hilt_CommonWebViewActivity<V extends WalletDataCallback, P extends PayPresenter<V>> extends BaseWebViewActivity<V, P> implements GeneratedComponentManager {
    public pk.j_2 creationExtrasHolder;
    public volatile pk.b_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CommonWebViewActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }

    // Lazily creates the component manager with double-checked locking.
    public final pk.b_2 componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new pk.b_2(this);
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
        return j5.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            pk.j_2 extrasHolder = componentManager().b();
            this.creationExtrasHolder = extrasHolder;
            if (extrasHolder.a()) {
                this.creationExtrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pk.j_2 extrasHolder = this.creationExtrasHolder;
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
}
