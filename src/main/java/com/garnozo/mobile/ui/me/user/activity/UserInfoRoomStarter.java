/*
 * Wraps deferred work as a Function0. Indexes 0 and 1 enter the live room of a UserInfo payload
 * from UserInfoActivityV2. The live preview's index 2 moved to prepare.LiveStartPostAction.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.view.KeyEvent;

import com.pelridor.xchat_core.user.bean.UserInfo;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.model.domain.RoomNavigator;

/** Enters the user's room (index 0 and 1) or posts a LivePreviewFragment task to a view. */
public final class UserInfoRoomStarter implements Function0 {
  public final int index;
  /**
   * Must be a UserInfoActivityV2 for indexes 0 and 1 and a View otherwise, paired with the
   * matching payload type, or the casts in invoke throw.
   */
  public final KeyEvent.Callback target;
  public final Object payload;

  public UserInfoRoomStarter(KeyEvent.Callback target, Object payload, int index) {
    this.index = index;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0 -> {
        UserInfo c = (UserInfo) this.payload;
        long uid = c.getUid();
        int type = c.getLivingRoomType();
        String cover = c.getAvatar();
        RoomNavigator.enterRoom((UserInfoActivityV2) this.target, uid, type, cover, 0, 0, 112);
        return Unit.INSTANCE;
      }
      case 1 -> {
        UserInfo c = (UserInfo) this.payload;
        long uid = c.getUid();
        int type = c.getLivingRoomType();
        String cover = c.getAvatar();
        RoomNavigator.enterRoom((UserInfoActivityV2) this.target, uid, type, cover, 0, 0, 112);
        return Unit.INSTANCE;
      }
      // Kind 2 (the live preview's start step) moved to prepare.LiveStartPostAction.
      default -> {
        return Unit.INSTANCE;
      }
    }
  }
}
