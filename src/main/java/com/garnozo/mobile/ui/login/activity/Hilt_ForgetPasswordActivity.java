/*
 * Generic MVP base that gives the forgot-password screen one lazily built ActivityComponentManager
 * and routes view-model creation through it. The constructor registers a listener that injects the screen once
 * a context becomes available. onCreate gets view-model extras from the manager and stores
 * the default creation extras while it holds none, and onDestroy nulls them out. Unlike the
 * event search variant, onCreate is not final, so a subclass that overrides it must call super to
 * keep this wiring.
 */
package com.garnozo.mobile.ui.login.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ForgetPasswordActivity<V extends BaseView, P extends BasePresenter> extends BaseMvpActivity<V, P> implements GeneratedComponentManager {
    /**
     * Stays null unless the application implements GeneratedComponentManager at onCreate time.
     */
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ForgetPasswordActivity() {
        super();
        this.addOnContextAvailableListener(context -> inject());
    }

    /** Runs once: the screen has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injected) {
            injected = true;
            LoginListener component = (LoginListener) generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock; the volatile field lets the first unlocked read
        // see a complete instance, so at most one manager exists per activity.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result wraps the superclass's default factory together with this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = componentManager().getSavedStateHandleHolder();
            // A holder that already has extras keeps them.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate skipped the component path; clearing the
        // field drops the holder's reference to the creation extras.
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
