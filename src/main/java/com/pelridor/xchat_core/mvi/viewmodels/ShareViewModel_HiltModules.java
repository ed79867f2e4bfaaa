/*
 * Holds the Hilt module shapes for ShareViewModel: BindsModule exposes it as a ViewModel and
 * KeyModule marks its key as present.
 */
package com.pelridor.xchat_core.mvi.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that ShareViewModel is bound as a ViewModel.
     */
    public abstract ViewModel binds(ShareViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
