/*
 * Gives the verification login screen BaseCertMvpActivity's auth handling plus a lazily built
 * ActivityComponentManager for view-model creation. The constructor registers an injection
 * listener, and componentManager() creates the manager at most once. onCreate requests view-model
 * extras and copies in the default creation extras while the holder holds none; onDestroy nulls them.
 * Subclasses overriding onCreate or onDestroy must call super, or this setup and cleanup will not
 * run.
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

public abstract class Hilt_VerificationLoginActivity<V extends IBaseCertMvpView, P extends BaseCertMvpPresenter<V>> extends BaseCertMvpActivity<V, P> implements GeneratedComponentManager {
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_VerificationLoginActivity() {
        // Registered during construction, before the activity has a context.
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: the screen has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            LoginStateListener component = (LoginStateListener) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field plus the second check under componentLock
        // keeps it to one manager even with concurrent first calls.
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
        // The returned factory combines this activity with the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application implements GeneratedComponentManager; otherwise
        // componentHolder stays null and onDestroy does nothing.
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
        // A single read into a local, then a clear if non-null, so no creation extras stay
        // referenced once the activity is destroyed.
        SavedStateHandleHolder activityViewModelExtras = this.componentHolder;
        if (activityViewModelExtras != null) {
            activityViewModelExtras.clear();
        }
    }
}
