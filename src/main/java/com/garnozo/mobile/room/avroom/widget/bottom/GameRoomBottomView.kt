/*
 * A horizontal bottom bar for game rooms with four clickable controls and an unread mark. It is
 * set up like the audio variant but has no mic, face or game buttons. It enables message input
 * from the room's public chat switch, redraws the mark on refreshInfo and stops the gift animation
 * on detach.
 */
package com.garnozo.mobile.room.avroom.widget.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.im.message.IIMMessageCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import listener.SingleClickListener2

class GameRoomBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBottomView(
    context,
    attrs,
    defStyleAttr
) {
    private var operateLayout: RelativeLayout? = null
    private var sendMsgButton: ImageView? = null
    private var giftButton: SVGAImageView? = null
    private var shareButton: ImageView? = null
    private var msgMarkView: ImageView? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Inflated with attachToRoot true, so the lookups below find children within this view. A
        // missing id leaves its field null and its listener unset.
        LayoutInflater.from(context).inflate(R.layout.layout_game_room_bottom_view, this, true)
        operateLayout = findViewById<RelativeLayout>(R.id.rl_room_operate)
        sendMsgButton = findViewById(R.id.icon_room_send_msg)
        giftButton = findViewById(R.id.icon_room_send_gift)
        shareButton = findViewById(R.id.icon_room_share)
        msgMarkView = findViewById(R.id.iv_room_msg_mark)
        // Each control runs the action its singleClick calls, whatever the field and id names say.
        sendMsgButton?.setOnClickListener(object : SingleClickListener2() {
            override fun singleClick(view: View?) {
                onClose()
            }
        })
        giftButton?.setOnClickListener (object : SingleClickListener2(){
            override fun singleClick(view: View?) {
                onSendMessage()
            }
        })
        shareButton?.setOnClickListener(object : SingleClickListener2(){
            override fun singleClick(view: View?) {
                onBeautyClick()
            }
        })
        operateLayout?.setOnClickListener(object : SingleClickListener2(){
            override fun singleClick(view: View?) {
                showMicQueue()
            }
        })
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        // Message input is enabled only when publicChatSwitch is 0. Without a current room, it is
        // left unchanged.
        if (roomInfo != null) {
            setInputMsgBtnEnable(roomInfo.publicChatSwitch == 0)
        }
    }

    override fun refreshInfo() {
        msgMarkView?.let {
            // A null core counts as 0 unread, which hides the mark.
            val queryUnreadMsg = CoreManager.getCore(IIMMessageCore::class.java)?.queryUnreadMsg() ?: 0
            it.visibility =
                if (queryUnreadMsg > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Calls w() and clearAnimation, then drops the field so a second detach skips this block.
        giftButton?.apply {
            w()
            clearAnimation()
        }
        giftButton = null
    }
}
