/*
 * Base activity for the couple screen that builds one ActivityComponentManager on first use and
 * links view-model creation extras and the default factory to the lifecycle. The constructor
 * registers a CoupleInjectionListener for this activity with the id 3. onCreate and onDestroy
 * are not final here, so a subclass that overrides them must call super, or the extras are never
 * stored or cleared. Default factory requests pass through DefaultViewModelFactories together with the
 * superclass factory.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelridor.xchat_core.base.BaseMvvmActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.viewmodel2.ActivityComponentManager;
import app.viewmodel2.ActivityViewModelExtras;

public abstract class Hilt_CoupleActivity extends BaseMvvmActivity implements GeneratedComponentManager
{

    public boolean injected = false;

    // for generated components
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public ActivityViewModelExtras componentHolder;

    public Hilt_CoupleActivity()
    {
        super();
        addOnContextAvailableListener(new CoupleInjectionListener(this, 3));
    }

    /**
     * The volatile field and the repeated null check under componentLock make sure all threads
     * share a single manager instance.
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
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Extras are created only when the Application implements GeneratedComponentManager.
        // Otherwise componentHolder stays null, and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = componentManager().createExtras();
            if (componentHolder.isPending()) {
                componentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Setting extras to null drops the holder's reference to this activity's creation extras
        // once it is destroyed.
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
