/*
 * Resolves the MineListViewModel name by passing it through d_2.d and returning whatever that call
 * yields.
 */
package com.garnozo.mobile.ui.me.wallet.model;

import inject.ViewModelBinding;

public abstract class MineListViewModelProvider implements ViewModelBinding {
  public static String resolveMineListViewModel() {
    return dagger.internal.d_2.d(MineListViewModelName.getMineListViewModelName());
  }

}
