/*
 * One user-info observer shared by several screens; actionIndex decides what target is and how it
 * is cast. Index 0 refreshes MessageActivity's recent list, 1 refreshes the
 * PrivateChatListFragment's contacts, 2 passes target and list to a static helper on
 * MessageListPanelEx, and any other value passes them to NormalTeamInfoActivity.
 */
package com.garnozo.mobile.ui.message.activity;

import com.garnozo.mobile.ui.message.fragment.PrivateChatListFragment;
import com.netease.nim.uikit.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.team.activity.NormalTeamInfoActivity;
import com.pelridor.xchat_core.nim.uinfo.UserInfoObservable;

import java.util.List;

public final class UserInfoChangeRelay implements UserInfoObservable.UserInfoObserver {
  public final Object target;
  public final int actionIndex;

  public UserInfoChangeRelay(Object target, int actionIndex) {
    this.actionIndex = actionIndex;
    this.target = target;
  }

  @Override
  public final void onUserInfoChanged(List list) {
    Object target = this.target;
    final int actionIndex = this.actionIndex;
    // The target must match the index, or the cast throws ClassCastException; indexes 0 and 1
    // ignore the changed list and reload everything.
    if (actionIndex == 0) {
      final int initialId = MessageActivity.DEFAULT_VALUE;
      ((MessageActivity) target).refreshRecentList(false);
    } else if (actionIndex == 1) {
      ((PrivateChatListFragment) target).refreshRecentContacts(false);
    } else if (actionIndex == 2) {
      MessageListPanelEx.c((MessageListPanelEx) target, list);
    } else {
      NormalTeamInfoActivity.I((NormalTeamInfoActivity) target, list);
    }
  }
}
