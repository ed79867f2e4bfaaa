/*
 * Same debounced avatar handling as the sibling listener. For the user's own profile it passes
 * index 1 to PermissionGrantedCallback.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.Manifest;
import android.view.View;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.user.bean.UserInfo;

import app.model.domain.RoomNavigator;

/** Ignores clicks within 500 ms of the previous one, stored as a view tag. */
public final class UserAvatarClickListenerAlt implements View.OnClickListener {
  public final View view;
  public final UserInfoActivityV2 activity;
  public final UserInfo user;

  public UserAvatarClickListenerAlt(View view, UserInfoActivityV2 activity, UserInfo user) {
    this.view = view;
    this.activity = activity;
    this.user = user;
  }

  @Override
  public final void onClick(View view) {
    int viewClickLimit = R.id.view_click_limit;
    // The debounce tag lives on the view given at construction, not on the clicked view parameter,
    // so the guard tracks only that stored view.
    View v = this.view;
    Object tag = v.getTag(viewClickLimit);
    long latestTime = tag instanceof Long ? (Long) tag : 0L;
    // Example: a click at 1450 after one handled at 1000 is 450 ms apart and is ignored; a click
    // at 1500 passes.
    if (System.currentTimeMillis() - latestTime < 500L) {
      return;
    }
    UserInfoActivityV2 b = activity;
    UserInfo u = user;
    if (b.getUserInfoViewModel().isMyself(u.getUid())) {
      b.checkPermission(
          new PermissionGrantedCallback(b, u, 1),
          com.garnozo.mobile.R.string.tip_permission_storage,
          Manifest.permission.RECORD_AUDIO);
    } else {
      RoomNavigator.enterRoom(
          b, u.getUid(), u.getLivingRoomType(), u.getAvatar(), 0, 0, 112);
    }
    // Recorded after dispatch, so rejected clicks leave the last accepted time unchanged.
    v.setTag(viewClickLimit, System.currentTimeMillis());
  }
}
