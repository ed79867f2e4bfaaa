/*
 * Dependency-injection base for the personal message activity. The constructor registers a
 * context-available listener that calls inject(), and the injected flag makes that run at most
 * once. The component manager is created lazily under double-checked locking and backs
 * generatedComponent(). After onCreate, if the application implements the same component
 * interface, a holder taken from the manager may receive the default view-model creation extras.
 * onDestroy clears that field.
 */
package com.netease.nim.uikit.session.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.BaseMvpPresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_PersonalMessageActivity<V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpMessageActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile, so a manager published inside the lock is seen fully built by threads that skip
     * the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PersonalMessageActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PersonalMessageActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The cast requires this instance to be a PersonalMessageActivity; otherwise a
        // ClassCastException is thrown at injection.
        if (!injected) {
            injected = true;
            ((PersonalMessageActivity_GeneratedInjector) generatedComponent()).injectPersonalMessageActivity((PersonalMessageActivity) this);
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
