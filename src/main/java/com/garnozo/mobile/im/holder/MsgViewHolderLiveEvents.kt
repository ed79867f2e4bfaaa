/*
 * Renders a live event message by passing its LiveEventsAttachment, the time text and the host
 * FragmentActivity to HolderLiveEventContent inside a ComposeView. When either cast fails, that
 * argument is passed on as null.
 */
package com.garnozo.mobile.im.holder

import android.annotation.SuppressLint
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.garnozo.mobile.R
import com.garnozo.mobile.R.id as ViewIds
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.pelridor.xchat_core.im.custom.bean.LiveEventsAttachment
import util.unwrapContext

class MsgViewHolderLiveEvents(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    private var content: ComposeView? = null

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {

        val attachment=message.attachment as? LiveEventsAttachment

        // Whatever context unwrapContext returns is kept only if it is a FragmentActivity;
        // anything else becomes null.
        val context = context.unwrapContext() as? FragmentActivity
        // Content is set again on every bind, and getTimeText is evaluated inside the composable
        // lambda.
        content?.setContent {
            val time = getTimeText()
            HolderLiveEventContent(attachment,time,context)
        }
    }

    override fun inflateContentView() {
        content = findViewById(ViewIds.compose)
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun showTime(): Boolean {
        return false
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_compose
    }
}
