/*
 * Supplies the fully qualified MineListViewModel class name as a fixed string.
 */
package com.garnozo.mobile.ui.me.wallet.model;

public abstract class MineListViewModelName {

  public static String getMineListViewModelName() {
    return "com.garnozo.mobile.ui.me.wallet.model.MineListViewModel";
  }
}
