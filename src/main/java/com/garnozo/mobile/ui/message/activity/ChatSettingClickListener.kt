/*
 * Handles every button on the chat settings screen of ChatSettingActivity with one listener class,
 * where the type given at construction picks the action. Type 5 opens the peer's profile, 0 asks
 * to confirm clearing messages, 1 picks a chat background behind a VIP check, 2 switches blocking
 * through the presenter, 3 toggles message notifications, 4 toggles pinning the session, and any
 * other value offers report reasons. Every branch reads the peer's userId and, where needed, the
 * dialogManager, binding, isBlocked flag and mvpPresenter from the activity. Changes made through
 * the NIM SDK are mirrored onto the activity's switches right away.
 */
package com.garnozo.mobile.ui.message.activity

import android.content.Intent
import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.dialog.DialogItem
import java.util.ArrayList

/**
 * type is fixed per instance, so each view needs its own listener built with the matching number.
 */
class ChatSettingClickListener(private val activity: ChatSettingActivity, private val type:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val a = activity
        when(type){

            5 -> {
                val userId = a.userId
                val userInfo = Intent(a, UserInfoActivityV2::class.java)
                userInfo.putExtra("USER_ID", userId)
                a.startActivity(userInfo)
            }

            0 -> a.dialogManager.showOkCancelDialog(
                a.getString(R.string.chat_sure_clean_all_message),
                true,
                ChatClearMessagesAction(a)
            )

            1 -> {
                // Grade 8 or above opens the picker, while grade 7 gets the VIP error dialog
                // instead.
                if(CoreManager.getCore(IUserCore::class.java).currentLoginUserVipGrade>=8){
                    val userId = a.userId
                    val roomBgIntent = Intent(a, ChatSelectBackgroundActivity::class.java)
                    roomBgIntent.putExtra("USER_ID", userId)
                    // Request code 1001 is how the activity tells this result apart in its result
                    // callback.
                    a.startActivityForResult(roomBgIntent, 1001)
                }else{
                    a.dialogManager.showOkCancelDialog(R.string.room_background_use_vip_error.toStringRes(), true,ChatSettingAction(a, 4))
                }
            }

            // isBlocked is read at click time, so the presenter call follows the state the
            // activity holds right now.
            2 -> if (a.isBlocked) {
                a.mvpPresenter.removeBlacklist(a.userId.toString())
            } else {
                a.mvpPresenter.addBlacklist(a.userId.toString())
            }

            //消息提醒
            3 -> {
                // The current notify setting is read first and then written back inverted, so each
                // click flips it.
                val receiveMessage = NIMClient.getService(FriendService::class.java).isNeedMessageNotify(a.userId.toString())
                if (receiveMessage) {
                    NIMClient.getService(FriendService::class.java).setMessageNotify(a.userId.toString(), false)
                } else {
                    NIMClient.getService(FriendService::class.java).setMessageNotify(a.userId.toString(), true)
                }
                a.binding.switchSecond.isChecked =receiveMessage
            }

            // 置顶聊天
            4 -> {
                val recentContact: RecentContact? = NIMClient.getService(MsgService::class.java).queryRecentContact(
                    a.userId.toString(),
                    SessionTypeEnum.P2P
                )
                // With no recent contact for this P2P session nothing changes, and the switch
                // keeps its state.
                if (recentContact != null) {
                    // Bit 0x1 of the tag marks a pinned session. For example, tag 5 (binary 101)
                    // is pinned and becomes 4 (binary 100) when cleared.
                    if (recentContact.tag and 0x1L == 0x1L) {
                        recentContact.tag = recentContact.tag and 0x1L.inv()
                        a.binding.switchThird.isChecked = false
                        NIMClient.getService(MsgService::class.java)
                            .removeStickTopSession(a.userId.toString(), SessionTypeEnum.P2P, "")
                    } else {
                        recentContact.tag = recentContact.tag or 0x1
                        a.binding.switchThird.isChecked = true
                        NIMClient.getService(MsgService::class.java)
                            .addStickTopSession(a.userId.toString(), SessionTypeEnum.P2P, "")
                    }
                    // Saves the changed tag on the recent contact. The stick-top calls above only
                    // add or remove the pinned session on the SDK side.
                    NIMClient.getService(MsgService::class.java).updateRecentAndNotify(recentContact)
                }
            }

            //举报好友
            else -> {
                // The capacity of 4 matches the four reasons added below. Their ChatSettingAction
                // indices 0 to 3 follow the same order as the listed strings.
                val data = ArrayList<DialogItem>(4)
                data.add(DialogItem(a.getString(R.string.report_rule_political), ChatSettingAction(activity, 0)))
                data.add(DialogItem(a.getString(R.string.report_rule_vulgar), ChatSettingAction(activity, 1)))
                data.add(DialogItem(a.getString(R.string.report_rule_adv), ChatSettingAction(activity, 2)))
                data.add(DialogItem(a.getString(R.string.report_rule_attack), ChatSettingAction(activity, 3)))
                a.dialogManager.showItemListDialog(a.getString(R.string.cancel), data)
            }

        }
    }
}
