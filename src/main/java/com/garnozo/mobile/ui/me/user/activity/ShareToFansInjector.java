package com.garnozo.mobile.ui.me.user.activity;

public abstract interface ShareToFansInjector {
  /**
   * The object from Hilt_ShareToFansActivity.s() is cast to this type to inject the activity.
   */
  public abstract void injectShareToFans(ShareToFansActivity shareToFansActivity);
}
