/*
 * Adds component-manager wiring on top of BaseCertMvpActivity for the register screen, so
 * subclasses get both the auth-event handling and view-model extras support. The constructor
 * registers a listener that injects the screen, and componentManager() lazily creates a single
 * ActivityComponentManager. onCreate asks that manager for extras and stores the default creation
 * extras while it holds none; onDestroy clears them. Both lifecycle methods stay overridable, so subclasses
 * need their super calls to keep this order.
 */
package com.garnozo.mobile.ui.login.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.garnozo.mobile.presenter.login.BaseCertMvpPresenter;
import com.garnozo.mobile.presenter.login.IBaseCertMvpView;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RegisterActivity<V extends IBaseCertMvpView, P extends BaseCertMvpPresenter<V>> extends BaseCertMvpActivity<V, P> implements GeneratedComponentManager {
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RegisterActivity() {
        // The listener is added in the constructor, so it is in place before any context becomes
        // available.
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: the screen has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            LoginActivityMarker component = (LoginActivityMarker) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner check under
        // componentLock ensures only one manager is ever created.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory is built from this activity and the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applications that do not implement GeneratedComponentManager skip this, leaving
        // componentHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = componentManager().getSavedStateHandleHolder();
            // A holder that already has extras keeps them.
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is read once into a local and cleared if present, so the holder no longer
        // points at the creation extras after destruction.
        SavedStateHandleHolder activityViewModelExtras = this.componentHolder;
        if (activityViewModelExtras != null) {
            activityViewModelExtras.clear();
        }
    }
}
