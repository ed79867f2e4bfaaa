/*
 * Supplies the constant true from KeyModule.provide() as a Boolean factory through one shared
 * instance.
 */
package com.pelridor.xchat_core.mvi.viewmodels;

import dagger.internal.Factory;

public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance held by InstanceHolder, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean on every call.
    return provide();
  }

  public static final class InstanceHolder {
    private static final ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
