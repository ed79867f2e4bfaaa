/*
 * Dialog item handler of the private-chat list (PrivateChatListFragment): flips the lowest bit of a
 * recent contact's tag (pinned), saves the contact through NIM's MsgService, then reloads the
 * fragment's list. This is RecentContactClickListener's fragment kind, moved here unchanged so the
 * message centre's copy does not wait on the fragment.
 */
package com.garnozo.mobile.ui.message.fragment;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public final class RecentContactPinClickListener implements CustomAlertDialog.onSeparateItemClickListener {
  public final RecentContact contact;
  public final PrivateChatListFragment fragment;

  public RecentContactPinClickListener(PrivateChatListFragment fragment, RecentContact contact) {
    this.fragment = fragment;
    this.contact = contact;
  }

  @Override
  public final void onClick() {
    RecentContact contact = this.contact;
    // Same toggle and write-back for the fragment's list.
    if ((contact.getTag() & 1) == 1) {
      contact.setTag(contact.getTag() & ~1L);
    } else {
      contact.setTag(contact.getTag() | 1L);
    }
    NIMClient.getService(MsgService.class).updateRecent(contact);
    fragment.refreshRecentContacts(false);
  }
}
