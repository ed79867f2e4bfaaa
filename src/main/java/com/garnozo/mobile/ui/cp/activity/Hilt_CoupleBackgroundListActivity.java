/*
 * Base activity for the couple background list that lazily creates a single
 * ActivityComponentManager and connects view-model extras and factory to the activity lifecycle.
 * The constructor registers a CoupleInjectionListener with the id 4. onCreate requests an
 * ActivityViewModelExtras holder from the manager and, while it is pending, fills it with the
 * default creation extras. onDestroy clears them. The default view-model factory is produced by
 * DefaultViewModelFactories from this activity and the superclass factory.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelridor.xchat_core.base.BaseMvvmActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.viewmodel2.ActivityComponentManager;
import app.viewmodel2.ActivityViewModelExtras;

public abstract class Hilt_CoupleBackgroundListActivity extends BaseMvvmActivity implements GeneratedComponentManager
{

    public boolean injected = false;

    // for generated components
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public ActivityViewModelExtras componentHolder;

    public Hilt_CoupleBackgroundListActivity()
    {
        super();
        addOnContextAvailableListener(new CoupleInjectionListener(this, 4));
    }

    /**
     * Double-checked locking on componentLock; volatile publication keeps the unlocked fast path
     * from returning a partly built manager.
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
        // When the Application does not implement GeneratedComponentManager, no holder is created
        // and componentHolder remains null.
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
        // The null check covers activities whose Application skipped holder creation in onCreate.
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
