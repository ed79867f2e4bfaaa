/*
 * Click and confirm handler bound to ChatSettingActivity; actionIndex, fixed at construction,
 * selects the value that onClick sends. onClick maps indexes 0 to 2 onto setting values 1 to 3,
 * and any other index onto 4. Each call passes 1 as the first argument and the activity's userId
 * as the last. onConfirm ignores the index and opens the VIP privilege web page.
 */
package com.garnozo.mobile.ui.message.activity;

import com.pelridor.xchat_core.constant.BaseWebUrl;

import app.dialog.ClickAction;
import app.ui.ActionCallback;
import app.model.domain.RoomNavigator;

public final class ChatSettingAction implements ClickAction, ActionCallback {
  public final ChatSettingActivity activity;
  public final int actionIndex;

  public ChatSettingAction(ChatSettingActivity activity, int actionIndex) {
    this.activity = activity;
    this.actionIndex = actionIndex;
  }

  @Override
  public void onClick() {
    ChatSettingActivity activity = this.activity;
    final int actionIndex = this.actionIndex;
    // For example, actionIndex 2 calls loadLaborRecord(1, 3, userId), while 7 or -1 fall through
    // to the else branch and send 4.
    if (actionIndex == 0) {
      activity.getMvpPresenter().loadLaborRecord(1, 1, activity.userId);
    } else if (actionIndex == 1) {
      activity.getMvpPresenter().loadLaborRecord(1, 2, activity.userId);
    } else if (actionIndex == 2) {
      activity.getMvpPresenter().loadLaborRecord(1, 3, activity.userId);
    } else {
      activity.getMvpPresenter().loadLaborRecord(1, 4, activity.userId);
    }
  }

  @Override
  public void onConfirm() {
    // Opens through RoomNavigator with this activity as context, whatever the index.
    RoomNavigator.openWebPage(activity, BaseWebUrl.VIP_PRIVILEGE);
  }
}
