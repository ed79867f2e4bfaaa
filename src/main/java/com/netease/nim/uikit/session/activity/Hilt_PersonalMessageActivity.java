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

import app.viewmodel2.j_2;

public abstract class Hilt_PersonalMessageActivity<V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpMessageActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile, so a manager published inside the lock is seen fully built by threads that skip
     * the lock.
     */
    private volatile pk.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private j_2 savedStateHandleHolder;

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
        j_2 savedStateHandleHolder = componentManager().b();
        this.savedStateHandleHolder = savedStateHandleHolder;
        if (savedStateHandleHolder.a()) {
            this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j5.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        j_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    public pk.b_2 createComponentManager() {
        return new pk.b_2(this);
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
    public final pk.b_2 componentManager() {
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
