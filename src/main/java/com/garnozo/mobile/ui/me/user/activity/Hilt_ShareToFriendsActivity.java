/*
 * Base for ShareToFriendsActivity that performs its member injection. The constructor adds an
 * OnContextAvailableListener whose callback runs inject(). inject() casts the object returned by
 * generatedComponent() to ShareToFriendsInjector and injects this activity, cast to ShareToFriendsActivity. generatedComponent()
 * always goes through getComponentManager, which builds one ActivityComponentManager under
 * componentLock on first use. The default ViewModel factory is wrapped by DefaultViewModelFactories.getActivityFactory.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;


public abstract class Hilt_ShareToFriendsActivity extends BaseUserShareActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the first null check, which runs outside the lock, is guaranteed to see a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  public boolean injected = false;

  Hilt_ShareToFriendsActivity() {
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
    // Called only from getComponentManager while holding the lock, so at most one manager is
    // created per activity.
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members once, when its context becomes available.
  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting stops a second call from injecting again.
      injected = true;
      ((ShareToFriendsInjector) generatedComponent()).injectShareToFriends(((ShareToFriendsActivity) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
