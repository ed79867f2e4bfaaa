/*
 * Shows a centered, system-style line for VIP gift messages. bindContentView reads the
 * SendVipAttachment and records its send-record id in the shared claimedRecordId and
 * expirationRecordId collections on MsgViewHolderGiveVip. It then picks one text: an expiration
 * notice, a gift notice with optional intimacy, or a re-claim notice when remainingHour is set.
 * isReceivedMessage decides which nickname and which string are used. Clicks on the text are
 * caught and ignored.
 */
package com.garnozo.mobile.im.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.garnozo.mobile.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.custom.bean.SendVipAttachment

class MsgViewHolderSendVipTips(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter), View.OnClickListener {
    private var content: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        val attachment = message.attachment
        val claimedVipTips = attachment as? SendVipAttachment
        val tips = claimedVipTips?.info

        // A missing attachment counts as not expired, so it falls through to the non-expiration
        // texts.
        val expiration = claimedVipTips?.expiration ?: false
        // 这里记录 领取、到期 id
        claimedVipTips?.info?.vipUserSendRecordId?.toInt()?.let {
            if (!MsgViewHolderGiveVip.claimedRecordId.contains(it)) {
                MsgViewHolderGiveVip.claimedRecordId.add(it)
            }
            if (expiration) {
                MsgViewHolderGiveVip.expirationRecordId.add(it)
            }
        }

        val senderNick = claimedVipTips?.info?.senderNick ?: ""
        val receiverNick = claimedVipTips?.info?.receiverNick ?: ""
        // Missing info or grade gives "0", so the text still formats.
        val grade = claimedVipTips?.info?.vipGrade?.toInt()?.toString() ?: "0"
        val intimacyToAdd = claimedVipTips?.info?.intimacyToAdd?.toInt()?.toString() ?: "0"
        val remainingHours = claimedVipTips?.info?.remainingHour
        // Expiration is checked first, so an expired tip never reaches the remainingHour branch
        // even if that field is set.
        if (tips != null && expiration) {
            content?.text = if (isReceivedMessage) {
                R.string.chat_vip_expiration_tips_4.toStringRes(senderNick, grade)
            } else {
                R.string.chat_vip_expiration_tips_3.toStringRes(receiverNick, grade)
            }
            return
        }

        tips?.let {
            if (it.remainingHour == null) {
                // The intimacy suffix is added only when isCp is exactly true; null or false
                // appends an empty string.
                val intimacyStr = if (it.isCp == true) {
                    R.string.chat_vip_tips_intimacy.toStringRes(intimacyToAdd)
                } else {
                    ""
                }
                val str = if (isReceivedMessage) {
                    R.string.chat_vip_tips_2.toStringRes(receiverNick, grade)
                } else {
                    R.string.chat_vip_tips_1.toStringRes(senderNick, grade)
                }
                content?.text = str + intimacyStr
            } else {
                // 到期重新领取
                content?.text = if (isReceivedMessage) {  // 接收者是自己
                    R.string.chat_vip_tips_3.toStringRes(senderNick, grade)
                } else  {  // 发出者是自己
                    // remainingHours is non-null in this branch because the branch runs only when
                    // remainingHour is not null.
                    R.string.chat_vip_tips_4.toStringRes(receiverNick, grade , remainingHours.toString())
                }
            }
        }

    }

    override fun inflateContentView() {
        content = findViewById<TextView>(R.id.content)
        content?.setOnClickListener(this)
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_msg
    }

    /**
     * Being a middle item lays the text out centered instead of as a left or right bubble.
     */
    override fun isMiddleItem(): Boolean = true

    override fun onClick(v: View) {
    }
}
