/*
 * Serves PrivateChatListFragment in two roles. As the consumer fired by the timer in
 * requestMessages, it asks MsgService for recent contacts and hands the result to
 * ChatListCallback. As the long-press handler, it opens a dialog to delete a conversation or
 * toggle its sticky state.
 */
package com.garnozo.mobile.ui.message.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.message.activity.DeleteRecentContactClickListener;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper;

import functional.ValueConsumer;

public final class RecentContactActions implements ValueConsumer, BaseQuickAdapter.OnItemLongClickListener  {
    public final PrivateChatListFragment fragment;

    public RecentContactActions(PrivateChatListFragment privateChatListFragment) {
        this.fragment = privateChatListFragment;
    }

    @Override // functional.ValueConsumer
    public final void accept(Object obj) {
        PrivateChatListFragment privateChatListFragment = this.fragment;
        // The timer's value is ignored; ChatListCallback gets only the fragment and type 2.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new com.garnozo.mobile.ui.me.wallet.model.ChatListCallback(privateChatListFragment, 2));
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final PrivateChatListFragment privateChatListFragment = this.fragment;
        // The row is read from the adapter's own data at the pressed position; a null entry shows
        // no dialog.
        final RecentContact item = (RecentContact) adapter.getData().get(position);
        if (item != null) {
            final CustomAlertDialog customAlertDialog = new CustomAlertDialog(privateChatListFragment.getActivity());
            customAlertDialog.setTitle(UserInfoHelper.getUserTitleName(item.getContactId(), item.getSessionType()));
            // The delete action gets the row position as well as the contact.
            customAlertDialog.addItem(privateChatListFragment.getString(R.string.main_msg_list_delete_chatting), new DeleteRecentContactClickListener(privateChatListFragment, item,position));
            // The lowest tag bit picks the label: tag 3 gives 3 & 1 = 1 and shows the clear-sticky
            // text, while tag 2 gives 0 and shows the sticky text. RecentContactPinClickListener is
            // built the same way either way.
            customAlertDialog.addItem(privateChatListFragment.getString(((item.getTag() & 1) == 1) ? R.string.main_msg_list_clear_sticky_on_top : R.string.main_msg_list_sticky_on_top), new RecentContactPinClickListener(privateChatListFragment, item));
            customAlertDialog.show();
        }
        return false;
    }
}
