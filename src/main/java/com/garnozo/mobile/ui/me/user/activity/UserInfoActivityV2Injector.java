package com.garnozo.mobile.ui.me.user.activity;

public abstract interface UserInfoActivityV2Injector {
  /**
   * Hilt_UserInfoActivityV2 casts its s() result to this type and passes the activity to
   * injectUserInfo.
   */
  public abstract void injectUserInfo(UserInfoActivityV2 userInfoActivityV2);
}
