/*
 * Shows a VIP gift card whose title, text and button depend on whether the message was received
 * and on the record id carried in its GiveVipAttachment. bindContentView stores that id in
 * vipUserSendRecordId and looks it up in two companion sets shared by all holders. Expiry outranks
 * claimed, and only the remaining state shows the button. onClick reuses the stored id, so it
 * depends on an earlier bind: on a received message it asks NimUIKit to claim by that id, and on a
 * sent one it places a reminder with the hours left into the input panel.
 */
package com.garnozo.mobile.im.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.garnozo.mobile.R
import com.garnozo.mobile.R.id as ViewIds
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.custom.bean.GiveVipAttachment
import image.ImageLoadUtils
import java.util.concurrent.TimeUnit

class MsgViewHolderGiveVip(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter),
    View.OnClickListener {

    /**
     * Nothing here adds to these sets; they are only read while binding, so a change appears on
     * screen only after the holder is bound again.
     */
    companion object {
        @JvmStatic
        val claimedRecordId = mutableSetOf<Int>()

        @JvmStatic
        val expirationRecordId = mutableSetOf<Int>()
    }

    private var ivImage: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvInfo: TextView? = null
    private var btnGet: TextView? = null

    /**
     * Holds the value from the last bind that had info; a null id is found in neither set.
     */
    private var vipUserSendRecordId: Int? = null

    private fun hasClaimed(): Boolean {
        return claimedRecordId.contains(vipUserSendRecordId)
    }

    private fun isExpiration(): Boolean {
        return expirationRecordId.contains(vipUserSendRecordId)
    }

    override fun bindContentView() {
        val attachment = message.attachment
        val attachmentData = if (attachment is GiveVipAttachment) {
            attachment
        } else {
            null
        }
        val info = attachmentData?.info
        if (info != null) {
            // The image and record id change only when info exists, so a holder reused for a
            // message without info keeps the earlier values.
            ivImage?.let { ImageLoadUtils.loadUrl(it, info.vipNeteaseVO?.vipPic) }
            vipUserSendRecordId = info.vipUserSendRecordId
        }
        val isReceive = isReceivedMessage()
        if (isReceive) {
            tvTitle?.text = toStringRes(R.string.chat_received_vip)
        } else {
            tvTitle?.text = toStringRes(R.string.chat_give_vip)
        }
        // Expiry is checked first, so an id found in both sets shows the expired text and no
        // button.
        val isExpiration = isExpiration()
        if (isExpiration) {
            if (isReceive) {
                tvInfo?.text = toStringRes(R.string.chat_vip_expiration_tips_1)
            } else {
                tvInfo?.text = toStringRes(R.string.chat_vip_expiration_tips_2)
            }
            btnGet?.isVisible = false
        } else if (hasClaimed()) {
            if (isReceive) {
                tvInfo?.text = toStringRes(R.string.chat_vip_claimed_receiver_tips)
            } else {
                tvInfo?.text = toStringRes(R.string.chat_vip_claimed_sender_tips)
            }
            btnGet?.isVisible = false
        } else {
            if (isReceive) {
                tvInfo?.text = toStringRes(R.string.chat_click_claim_vip)
                btnGet?.text = toStringRes(R.string.chat_click_claim)
            } else {
                tvInfo?.text = toStringRes(R.string.chat_click_notice_vip)
                btnGet?.text = toStringRes(R.string.chat_click_notice)
            }
            // The button is made visible again here, which undoes a hide left over from an earlier
            // bind of the same holder.
            btnGet?.isVisible = true
        }
    }

    override fun inflateContentView() {
        ivImage = findViewById(ViewIds.ivImage)
        tvTitle = findViewById(ViewIds.tvTitle)
        tvInfo = findViewById(ViewIds.tvInfo)
        btnGet = findViewById(ViewIds.btnGet)
        btnGet?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val attachment = message.attachment
        val attachmentData = if (attachment is GiveVipAttachment) {
            attachment
        } else {
            null
        }
        val info = attachmentData?.info
        if (info != null) {
            if (isReceivedMessage()) {
                // The claim uses the id saved by bindContentView rather than reading it from info
                // again.
                NimUIKit.getVip(vipUserSendRecordId.toString())
            } else {
                val deadlineTime = info.deadlineTime
                // The deadline is read as epoch milliseconds; a missing or non-numeric value
                // becomes 0, which lies in the past and gives 0 hours.
                val endTime = deadlineTime?.toLongOrNull() ?: 0L
                val diffMillis = endTime - System.currentTimeMillis()
                // Hours are truncated, so 5,400,000 ms left gives 1 and a negative gap is clamped
                // to 0.
                val hour = if (diffMillis > 0) TimeUnit.MILLISECONDS.toHours(diffMillis) else 0L
                // This local message hides the holder's message property only inside this branch.
                val message = R.string.chat_vip_tips_5.toStringRes("$hour")
                NimUIKit.setInputPanelText(message)
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_send_gift
    }

    override fun rightBackground(): Int {
        return R.drawable.nim_message_item_right_new_xc_white
    }
}
