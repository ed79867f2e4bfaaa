/*
 * Gives the verification login screen BaseCertMvpActivity's auth handling plus a lazily built
 * ActivityComponentManager for view-model creation. The constructor registers an injection
 * listener, and componentManager() creates the manager at most once. onCreate requests view-model
 * extras and copies in the default creation extras when the holder is ready; onDestroy nulls them.
 * Subclasses overriding onCreate or onDestroy must call super, or this setup and cleanup will not
 * run.
 */
package com.garnozo.mobile.ui.login.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.presenter.login.BaseCertMvpPresenter;
import com.garnozo.mobile.presenter.login.IBaseCertMvpView;
import com.garnozo.mobile.room.ActivityInjectionListener;

import dagger.hilt.internal.GeneratedComponentManager;
import app.live.compose.ComposeHelper;
import app.viewmodel2.ActivityComponentManager;
import app.viewmodel2.ActivityViewModelExtras;

public abstract class Hilt_VerificationLoginActivity<V extends IBaseCertMvpView, P extends BaseCertMvpPresenter<V>> extends BaseCertMvpActivity<V, P> implements GeneratedComponentManager {
    public ActivityViewModelExtras componentHolder;
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_VerificationLoginActivity() {
        // Registered during construction, before the activity has a context.
        addOnContextAvailableListener(new ActivityInjectionListener(this, 13));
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
        return ComposeHelper.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application implements GeneratedComponentManager; otherwise
        // componentHolder stays null and onDestroy does nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = componentManager().createViewModelExtras();
            // Not ready leaves creationExtras untouched.
            if (this.componentHolder.isReady()) {
                this.componentHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A single read into a local, then a clear if non-null, so no creation extras stay
        // referenced once the activity is destroyed.
        ActivityViewModelExtras activityViewModelExtras = this.componentHolder;
        if (activityViewModelExtras != null) {
            activityViewModelExtras.creationExtras = null;
        }
    }
}
