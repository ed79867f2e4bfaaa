/*
 * Renders a shared-room card in a chat session. inflateContentView caches the views from the
 * layout that getContentResId names, and bindContentView fills them from the message's
 * ShareRoomCardAttachment. A tap on the container opens the shared room. Both binding and clicking
 * re-read the attachment and stop early when it or its info is null, so such a message leaves the
 * views as they were and a tap does nothing. Messages sent by the user get the white right-side
 * bubble background.
 */
package com.garnozo.mobile.im.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garnozo.mobile.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.im.custom.bean.ShareRoomCardAttachment
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import image.loadImage
import app.model.domain.RoomNavigator

/**
 *  分享房间名片 recentTitle 为用户昵称
 */
open class MsgViewHolderRoomCard(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter),
    View.OnClickListener {

    private lateinit var ivBanner:ImageView
    private lateinit var tvNick:TextView
    private lateinit var tvTitle:TextView
    private lateinit var tvInfo:TextView
    private lateinit var container:View

    override fun bindContentView() {
        // The nullable cast lets a message with no attachment fall into the early return instead
        // of failing at the property reads below.
        val attachment = message.attachment as ShareRoomCardAttachment?
        val info = attachment?.info ?: return
        tvNick.text = attachment.recentTitle
        ivBanner.loadImage(info.avatar)
        tvTitle.text = BasicConfig.INSTANCE.getStringFromId(R.string.room_card_share_name,info.title)
        // The tip line is hidden when publicity is null or empty, but its formatted text is still
        // set below, so the hidden view always holds current text.
        if(TextUtils.isEmpty(info.publicity)){
            tvInfo.visibility = View.GONE
        }else{
            tvInfo.visibility=View.VISIBLE
        }
        tvInfo.text = BasicConfig.INSTANCE.getStringFromId(R.string.room_card_share_tip,info.publicity)
        // The listener is attached on each bind; the click handler reads the message at click
        // time, so it always acts on the currently bound card.
        container.setOnClickListener(this)
    }

    override fun inflateContentView() {
        ivBanner = findViewById(R.id.iv_image)
        tvNick=findViewById(R.id.tv_nick)
        tvTitle=findViewById(R.id.tv_title)
        tvInfo = findViewById(R.id.tv_info)
        container = findViewById(R.id.cl_container)
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_room_card
    }

    override fun onClick(v: View?) {
        val attachment = message.attachment as ShareRoomCardAttachment?
        val info = attachment?.info ?: return
        // Both branches open the room with the same arguments; the only difference is that the
        // statistics event is logged when the room's owner is not the current user.
        if(CoreManager.getCore(IAuthCore::class.java).isMySelf(info.roomUid)){
            RoomNavigator.openRoom(context, info.roomUid, info.roomType, "", 0, 0, 64)
        }else {
            FirebaseStatisticManager.onFirebaseEvent("Jump_to_the_daily_task_page_through_the_private_message_page_1230")
            RoomNavigator.openRoom(context, info.roomUid, info.roomType, "", 0, 0, 64)
        }
    }

    override fun rightBackground(): Int {
        return R.drawable.nim_message_item_right_new_xc_white
    }

}
