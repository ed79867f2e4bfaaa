/*
 * Supplies the fully qualified MineViewModelV2 class name as a fixed string.
 */
package com.garnozo.mobile.ui.me.wallet.model;

public abstract class MineViewModelV2Name {

  public static String getMineViewModelV2Name() {
    return "com.garnozo.mobile.ui.me.wallet.model.MineViewModelV2";
  }
}
