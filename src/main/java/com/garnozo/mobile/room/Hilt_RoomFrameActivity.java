/*
 * Provides the dependency-injection setup for RoomFrameActivity on top of the MVP base activity.
 * The constructor registers a listener that runs the injection step once the activity's context
 * becomes available. That step and generatedComponent() share one
 * ActivityComponentManager, which is built lazily on first use. onCreate stores view-model
 * creation extras in the manager's SavedStateHandleHolder, and onDestroy clears them.
 */
package com.garnozo.mobile.room;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RoomFrameActivity<V extends BaseView, P extends BasePresenter> extends BaseMvpActivity<V,P> implements GeneratedComponentManager {
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();

    /**
     * inject() sets this flag, so a repeated context-available callback does not run the injection
     * step again.
     */
    public boolean injectionDone = false;

    public Hilt_RoomFrameActivity() {
        this.addOnContextAvailableListener(context -> inject());

    }

    /** Runs once: RoomFrameActivity has no injected members, so the cast checks its component serves it. */
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            RoomFrameComponent component = (RoomFrameComponent) generatedComponent();
        }
    }
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                // The field is checked again under the lock because another thread may have built
                // the manager between the first check and taking the lock. The volatile field
                // makes the finished write visible to threads that skip the lock.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This branch runs only when the application also exposes a component and the holder
        // reports itself invalid. In that case it supplies the creation extras that onDestroy
        // later clears.
        if ((getApplication() instanceof GeneratedComponentManager) && (extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
