/*
 * Serves as the continuation once the permission request succeeds. Instead of entering the room
 * itself, it hands a room starter to UserInfoActivityV2.checkLiveEvents. Indexes 0 and 1 pick
 * starters whose behavior is identical.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.pelridor.xchat_core.user.bean.UserInfo;

import permission.CropResultCallback;

/** Runs the room entry through UserInfoActivityV2 once permissions are granted. */
public final class PermissionGrantedCallback implements CropResultCallback {
  public final int index;
  public final UserInfoActivityV2 activity;
  public final UserInfo user;

  public PermissionGrantedCallback(UserInfoActivityV2 activity, UserInfo user, int index) {
    this.index = index;
    this.activity = activity;
    this.user = user;
  }

  @Override
  public final void onPermissionGranted() {
    UserInfo c = this.user;
    UserInfoActivityV2 b = this.activity;
    switch (this.index) {
      // The user and activity captured at construction pass unchanged into the starter.
      case 0 -> b.checkLiveEvents(new UserInfoRoomStarter(b, c, 0));
      default -> b.checkLiveEvents(new UserInfoRoomStarter(b, c, 1));
    }
  }
}
