/*
 * Friend-cache observer for MessageActivity: each of its four events reloads the recent list with
 * refreshRecentList(false), whatever users changed. These events are adding or removing a
 * blacklist entry and adding, updating or deleting friends.
 */
package com.garnozo.mobile.ui.message.activity;

import com.pelridor.xchat_core.nim.cache.FriendDataCache;

import java.util.List;

public final class FriendChangeListener implements FriendDataCache.FriendDataChangedObserver {
  public final MessageActivity activity;

  public FriendChangeListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAddUserToBlackList(List list) {
    final int initialId = MessageActivity.DEFAULT_VALUE;
    // The list of affected users is not read; every event triggers the same full reload.
    activity.refreshRecentList(false);
  }

  @Override
  public final void onAddedOrUpdatedFriends(List list) {
    final int initialId = MessageActivity.DEFAULT_VALUE;
    activity.refreshRecentList(false);
  }

  @Override
  public final void onDeletedFriends(List list) {
    final int initialId = MessageActivity.DEFAULT_VALUE;
    activity.refreshRecentList(false);
  }

  @Override
  public final void onRemoveUserFromBlackList(List list) {
    final int initialId = MessageActivity.DEFAULT_VALUE;
    activity.refreshRecentList(false);
  }
}
