/*
 * Base for ShareToFansActivity that injects it through Dagger. A listener added in the constructor
 * calls inject() once the context exists. inject() treats the object returned by generatedComponent() as a
 * ShareToFansInjector and hands it this activity. generatedComponent() delegates to an ActivityComponentManager
 * that is created lazily under componentLock. The ViewModel factory from super is passed through
 * DefaultViewModelFactories.getActivityFactory.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;


public abstract class Hilt_ShareToFansActivity extends BaseUserShareActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile is required for the double-checked lock: without it, another thread could see a
   * reference to a manager that is not yet fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  public boolean injected = false;

  Hilt_ShareToFansActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    
      
  addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
      public void onContextAvailable(Context context) {
            inject();
          }
        });
      
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The original factory from super is handed to DefaultViewModelFactories.getActivityFactory along with this activity, and whatever
    // it returns is used.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members once, when its context becomes available.
  protected void inject() {
    if (!injected) {
      // The flag is raised first, so a second context callback finds it set and skips the
      // injection.
      injected = true;
      ((ShareToFansInjector) generatedComponent()).injectShareToFans(((ShareToFansActivity) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
