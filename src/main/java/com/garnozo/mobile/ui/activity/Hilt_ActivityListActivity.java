/*
 * Base activity that builds one ActivityComponentManager on first use and ties view-model creation
 * extras and the default view-model factory to the activity lifecycle. The constructor registers a
 * ActivityListInjectionListener for this activity with the id 1. onCreate then asks the manager for an
 * ActivityViewModelExtras holder and stores the default creation extras in it. onDestroy clears
 * those extras. Every default factory request goes through DefaultViewModelFactories, which also receives the
 * superclass factory.
 */
package com.garnozo.mobile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelridor.xchat_core.base.BaseMvvmActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.viewmodel2.ActivityComponentManager;
import app.viewmodel2.ActivityViewModelExtras;

public abstract class Hilt_ActivityListActivity extends BaseMvvmActivity implements GeneratedComponentManager
{

    public boolean injected = false;

    // for generated components
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public ActivityViewModelExtras componentHolder;

    public Hilt_ActivityListActivity()
    {
        super();
        addOnContextAvailableListener(new ActivityListInjectionListener(this, 1));
    }

    /**
     * Uses double-checked locking. The volatile field lets the unsynchronized first check see a
     * fully built manager, and the second check under componentLock stops two threads from each
     * creating one.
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
        // The holder is created only when the Application implements GeneratedComponentManager.
        // Otherwise componentHolder stays null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = componentManager().createExtras();
            // The extras are filled only while the holder reports pending, so a holder that is not
            // pending keeps the extras it already has.
            if (componentHolder.isPending()) {
                componentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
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
