/*
 * Base for MedalListActivity that performs its Dagger injection. The constructor registers a
 * context listener that calls inject(). inject() casts the object returned by generatedComponent() to
 * MedalListInjector and passes it this activity, cast to MedalListActivity. generatedComponent() comes from an
 * ActivityComponentManager that is built on first use. The default ViewModel factory is replaced
 * with the result of DefaultViewModelFactories.getActivityFactory.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelridor.xchat_core.base.BaseMvvmActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


public abstract class Hilt_MedalListActivity extends BaseMvvmActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in getComponentManager never sees a manager that is
   * only partly built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  public boolean injected = false;

  Hilt_MedalListActivity() {
    super();
    // Registering in the constructor means the listener is in place before androidx dispatches
    // context availability during creation.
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
      // The flag is set before injection runs, so any repeat call returns at the check instead of
      // injecting a second time.
      injected = true;
      ((MedalListInjector) generatedComponent()).injectMedalList(((MedalListActivity) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
