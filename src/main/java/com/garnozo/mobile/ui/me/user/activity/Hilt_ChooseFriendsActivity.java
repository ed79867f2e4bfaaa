/*
 * Base for ChooseFriendsActivity that gives it its Hilt activity component, as the Hilt plugin
 * would: the component manager is built on first use, the view-model factory is Hilt's, and once
 * the context is available the component is taken (it has nothing to inject into this screen).
 */
package com.garnozo.mobile.ui.me.user.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChooseFriendsActivity extends BaseUserShareActivity
    implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  public boolean injected = false;

  Hilt_ChooseFriendsActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      UserInfoCallback component = (UserInfoCallback) generatedComponent();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
