/*
 * The chat settings screen's "clear all messages" confirm (ChatSettingClickListener kind 0 hands it
 * to the ok/cancel dialog). Confirming clears the unread count, the recent entry and the stored
 * history of the P2P session with the screen's user, then closes the screen with result 1111;
 * cancelling only closes the dialog. Moved unchanged out of the merged
 * ui/home/fragment/TypedDispatcher (its c() and kind 5 of onCancel).
 */
package com.garnozo.mobile.ui.message.activity

import app.ui.ActionCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class ChatClearMessagesAction(private val target: ChatSettingActivity) : ActionCallback {

    override fun onOk() {
        val activity = target
        // The dialog is dismissed first, so it closes even when there is no recent contact for
        // userId; in that case the method returns without setting a result or finishing.
        activity.dialogManager.dismissDialog()
        val contact = NIMClient.getService(MsgService::class.java)
            .queryRecentContact(activity.userId.toString(), SessionTypeEnum.P2P)
            ?: return
        val msgService = NIMClient.getService(MsgService::class.java)
        // Clears the unread count, removes the recent entry and clears stored history for the same
        // contact id and session type.
        msgService.clearUnreadCount(contact.contactId, contact.sessionType)
        msgService.deleteRecentContact2(contact.contactId, contact.sessionType)
        msgService.clearChattingHistory(contact.contactId, contact.sessionType)
        // Result code 1111 is set before finish so the calling screen receives it.
        activity.setResult(1111)
        activity.finish()
    }

    override fun onCancel() {
        target.dialogManager.dismissDialog()
    }
}
