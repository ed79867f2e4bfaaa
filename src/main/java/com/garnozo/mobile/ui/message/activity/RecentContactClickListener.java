/*
 * Dialog item handler that flips the lowest bit of a recent contact's tag, saves the contact
 * through NIM's MsgService, then reloads the owning list. actionIndex 0 means target is a
 * MessageActivity; the private-chat list's kind (a PrivateChatListFragment target) moved unchanged
 * to fragment/RecentContactPinClickListener.
 */
package com.garnozo.mobile.ui.message.activity;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public final class RecentContactClickListener implements CustomAlertDialog.onSeparateItemClickListener {
  public final RecentContact contact;
  public final Object target;
  public final int actionIndex;

  public RecentContactClickListener(Object target, RecentContact contact, int actionIndex) {
    this.actionIndex = actionIndex;
    this.target = target;
    this.contact = contact;
  }

  @Override
  public final void onClick() {
    RecentContact contact = this.contact;
    Object target = this.target;
    final int actionIndex = this.actionIndex;
    if (actionIndex == 0) {
      final int initialId = MessageActivity.DEFAULT_VALUE;
      MessageActivity activity = (MessageActivity) target;

      // Toggle the lowest tag bit (pinned state)
      if ((contact.getTag() & 1) == 1) {
        // Clearing uses & ~1L, so the other tag bits are kept: tag 5 (binary 101) becomes 4, and
        // in the else branch 4 becomes 5.
        contact.setTag(contact.getTag() & ~1L);
      } else {
        contact.setTag(contact.getTag() | 1L);
      }
      // The contact is written back before the list reloads, so the flipped bit is stored and not
      // only held in this object.
      NIMClient.getService(MsgService.class).updateRecent(contact);
      activity.refreshRecentList(false);
    }
  }
}
