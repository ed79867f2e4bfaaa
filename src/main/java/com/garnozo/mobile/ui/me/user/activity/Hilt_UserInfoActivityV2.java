/*
 * Base for UserInfoActivityV2 that injects it through Dagger. A listener registered in the
 * constructor calls inject() once the activity's context is available. inject() casts the object
 * returned by generatedComponent() to UserInfoActivityV2Injector and calls injectUserInfo with this activity. generatedComponent()
 * is supplied by an ActivityComponentManager that is built once, on first access. The default
 * ViewModel factory is the result of passing super's factory to DefaultViewModelFactories.getActivityFactory.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelridor.xchat_core.base.BaseMvvmActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


public abstract class Hilt_UserInfoActivityV2 extends BaseMvvmActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile pairs with the synchronized block so that threads checking outside the lock never see
   * a manager that is only partly built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  public boolean injected = false;

  Hilt_UserInfoActivityV2() {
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
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members once, when its context becomes available.
  protected void inject() {
    if (!injected) {
      // The flag is raised before injection, so any later call to inject() returns without doing
      // anything.
      injected = true;
      ((UserInfoActivityV2Injector) generatedComponent()).injectUserInfo(((UserInfoActivityV2) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the component manager, because getComponentManager builds it
    // when the field is still null.
    return getComponentManager().generatedComponent();
  }
}
