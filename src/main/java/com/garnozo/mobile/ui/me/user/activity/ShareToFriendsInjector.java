package com.garnozo.mobile.ui.me.user.activity;

public abstract interface ShareToFriendsInjector {
  /**
   * Hilt_ShareToFriendsActivity casts its s() result to this type and calls injectShareToFriends.
   */
  public abstract void injectShareToFriends(ShareToFriendsActivity shareToFriendsActivity);
}
