package com.garnozo.mobile.ui.me.user.activity;

public abstract interface MedalListInjector {
  /**
   * Implemented by the object from Hilt_MedalListActivity.s(); injectMedalList receives the
   * activity.
   */
  public abstract void injectMedalList(MedalListActivity medalListActivity);
}
