/*
 * Invokable bound to MessageActivity, where each instance is fixed to one actionIndex. invoke
 * either builds an object the activity needs or performs a navigation step. Indexes 0, 1, 3 and 4
 * create RecentContactObserver with kinds 4, 3, 2 and 1, index 2 creates a FriendChangeListener, 5
 * inflates the view binding, and 6 builds the chat list adapter. Index 7, index 8 and any other
 * value perform an action instead and return Unit.
 */
package com.garnozo.mobile.ui.message.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.ui.full_notice.FullNoticeActivity;
import com.garnozo.mobile.ui.message.adapter.PrivateChatListAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.binding.ActivityMessageBinding;
import functional.Invokable;
import kotlin.Unit;

public final class MessageActivityInitializer implements Invokable {
  public final MessageActivity activity;
  public final int actionIndex;

  public MessageActivityInitializer(MessageActivity activity, int actionIndex) {
    this.actionIndex = actionIndex;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    final int initialId = MessageActivity.DEFAULT_VALUE;
    MessageActivity activity = this.activity;
    final int actionIndex = this.actionIndex;
    if (actionIndex == 0) {
      return new RecentContactObserver(activity, 4);
    } else if (actionIndex == 1) {
      return new RecentContactObserver(activity, 3);
    } else if (actionIndex == 2) {
      return new FriendChangeListener(activity);
    } else if (actionIndex == 3) {
      return new RecentContactObserver(activity, 2);
    } else if (actionIndex == 4) {
      return new RecentContactObserver(activity, 1);
    } else if (actionIndex == 5) {
      return ActivityMessageBinding.inflate(activity.getLayoutInflater());
    } else if (actionIndex == 6) {
      // The adapter is built over the activity's recent contacts and wired to the activity for
      // taps and long presses before it is returned.
      BaseQuickAdapter<RecentContact, BaseViewHolder> adapter = new PrivateChatListAdapter(activity.getRecentContacts());
      adapter.setOnItemClickListener(activity);
      adapter.setOnItemLongClickListener(activity);
      return adapter;
    } else if (actionIndex == 7) {
      // Hides the keyboard before finishing.
      activity.hideIME();
      activity.finish();
      return unit;
    } else if (actionIndex == 8) {
      final int START_PAGE = FullNoticeActivity.START_PAGE;
      activity.startActivity(new Intent(activity, FullNoticeActivity.class));
      return unit;
    } else {
      final int defaultState = MessageSettingActivity.defaultState;
      activity.startActivity(new Intent(activity, MessageSettingActivity.class));
      return unit;
    }
  }
}
