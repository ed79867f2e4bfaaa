/*
 * Shows a message's attachment as centered plain text, using the same system-message layout as the
 * VIP tips. The text comes from the attachment's toString(), and a message without an attachment
 * shows empty text. Clicks on the text are caught and ignored.
 */
package com.garnozo.mobile.im.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.garnozo.mobile.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase

class MsgViewHolderTextTips(
    adapter: BaseMultiItemFetchLoadAdapter<*, *>
) : MsgViewHolderBase(adapter), View.OnClickListener {
    private var content: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        content?.text = message.attachment?.toString()
    }

    override fun inflateContentView() {
        content = findViewById<TextView>(R.id.content)
        content?.setOnClickListener(this)
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_msg
    }

    override fun isMiddleItem(): Boolean = true

    override fun onClick(v: View) {
    }
}
