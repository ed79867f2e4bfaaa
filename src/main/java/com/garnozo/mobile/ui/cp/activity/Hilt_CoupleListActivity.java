/*
 * Base activity for the couple list that creates one ActivityComponentManager on first use and
 * manages view-model creation extras over the activity lifecycle. The constructor registers an
 * CoupleInjectionListener with the id 5. onCreate asks the manager for an extras holder and
 * stores the default creation extras while it is pending. onDestroy nulls those extras.
 * getDefaultViewModelProviderFactory hands this activity and the superclass factory to
 * DefaultViewModelFactories.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelridor.xchat_core.base.BaseMvvmActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.viewmodel2.ActivityComponentManager;
import app.viewmodel2.ActivityViewModelExtras;

public abstract class Hilt_CoupleListActivity extends BaseMvvmActivity implements GeneratedComponentManager
{

    public boolean injected = false;

    // for generated components
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public ActivityViewModelExtras componentHolder;

    public Hilt_CoupleListActivity()
    {
        super();
        addOnContextAvailableListener(new CoupleInjectionListener(this, 5));
    }

    /**
     * The first unlocked check avoids locking once the manager exists. The second check inside the
     * lock stops concurrent callers from building two managers.
     */
    public final ActivityComponentManager componentManager()
    {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The holder is created only when the Application implements GeneratedComponentManager, so
        // componentHolder may stay null.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = componentManager().createExtras();
            if (componentHolder.isPending()) {
                componentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Clearing the extras after super.onDestroy releases them together with the activity.
        if (componentHolder != null) {
            componentHolder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
