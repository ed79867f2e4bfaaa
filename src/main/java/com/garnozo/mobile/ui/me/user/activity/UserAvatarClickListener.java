/*
 * Debounces avatar clicks on the user info screen. When the profile is the current user's own, it
 * requests record-audio permission; otherwise it enters that user's live room.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.Manifest;
import android.view.View;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.user.bean.UserInfo;

import app.model.domain.RoomNavigator;

/** Ignores clicks within 500 ms of the previous one, stored as a view tag. */
public final class UserAvatarClickListener implements View.OnClickListener {
  public final View view;
  public final UserInfoActivityV2 activity;
  public final UserInfo user;

  public UserAvatarClickListener(View view, UserInfoActivityV2 activity, UserInfo user) {
    this.view = view;
    this.activity = activity;
    this.user = user;
  }

  @Override
  public final void onClick(View view) {
    int viewClickLimit = R.id.view_click_limit;
    View v = this.view;
    Object tag = v.getTag(viewClickLimit);
    // A missing or non-Long tag counts as time 0, so the first click passes. A click at 1300 after
    // one handled at 1000 is 300 ms apart and is dropped.
    long latestTime = tag instanceof Long ? (Long) tag : 0L;
    if (System.currentTimeMillis() - latestTime < 500L) {
      return;
    }
    UserInfoActivityV2 b = activity;
    UserInfo u = user;
    if (b.getUserInfoViewModel().isMyself(u.getUid())) {
      b.checkPermission(
          new PermissionGrantedCallback(b, u, 0),
          com.garnozo.mobile.R.string.tip_permission_storage,
          Manifest.permission.RECORD_AUDIO);
    } else {
      RoomNavigator.enterRoom(
          b, u.getUid(), u.getLivingRoomType(), u.getAvatar(), 0, 0, 112);
    }
    // Stamped only after a handled click, so dropped clicks do not extend the 500 ms window.
    v.setTag(viewClickLimit, System.currentTimeMillis());
  }
}
