/*
 * Shows an invite-process tip as a single text line and, on each bind, files the message's
 * lastMsgId into one of three companion sets chosen by its status: 1 to agreeIds, 2 to
 * disagreeIds, 3 to expiredIds. The sets belong to the class, so every holder instance writes to
 * the same ones. The text view is only set once inflateContentView has run, and the safe calls
 * make binding skip it otherwise.
 */
package com.garnozo.mobile.im.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.garnozo.mobile.R
import com.garnozo.mobile.R.id as ViewIds
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.pelridor.xchat_core.im.custom.bean.BDInviteProcessAttachment

class MsgViewHolderBDInviteProcessTips(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter),
    View.OnClickListener {
    /**
     * Only bindContentView touches these sets here, and it only adds, so ids build up as messages
     * are bound.
     */
    companion object {
        @JvmStatic
        val agreeIds = mutableSetOf<String>()

        @JvmStatic
        val disagreeIds = mutableSetOf<String>()

        @JvmStatic
        val expiredIds = mutableSetOf<String>()
    }

    private var content: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        val attachment = message.attachment
        val attachmentData = if (attachment is BDInviteProcessAttachment) {
            attachment
        } else {
            null
        }

        val info = attachmentData?.info
        if (info != null) {
            val lastMsgId = info.lastMsgId
            // A null status becomes 0, which matches no branch, so the id goes into no set.
            val status = info.status ?: 0L
            // Null or empty ids are skipped; binding the same message again adds nothing new,
            // because these are sets.
            if (!lastMsgId.isNullOrEmpty()) {
                when (status) {
                    1L -> agreeIds.add(lastMsgId)
                    2L -> disagreeIds.add(lastMsgId)
                    3L -> expiredIds.add(lastMsgId)
                    else -> {}
                }
            }
            // The text is set only when info is present, so a reused holder bound to a message
            // without info keeps its earlier text.
            content?.text = message.attachment?.toString()
        }

    }

    override fun inflateContentView() {
        content = findViewById(ViewIds.content)
        content?.setOnClickListener(this)
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_msg
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun onClick(v: View) {
    }
}
