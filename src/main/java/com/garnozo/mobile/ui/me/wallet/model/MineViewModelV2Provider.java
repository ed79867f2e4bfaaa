/*
 * Resolves the MineViewModelV2 name by passing it through d_2.d and returning that result.
 */
package com.garnozo.mobile.ui.me.wallet.model;

import inject.ViewModelBinding;

public abstract class MineViewModelV2Provider implements ViewModelBinding {
  public static String resolveMineViewModelV2() {
    return dagger.internal.d_2.d(MineViewModelV2Name.getMineViewModelV2Name());
  }

}
