/*
 * A horizontal bottom bar for audio rooms that inflates its buttons and sends each click to a
 * BaseBottomView action. The constructor starts the mic closed and unclickable, applies the room's
 * public chat switch and shows the game button from DemoCache. Callers then use the overridden
 * hooks: reset and refreshInfo redraw the chat state and unread mark, onPrepare and onRelease
 * change visibility, and the setters change the mic icons.
 */
package com.garnozo.mobile.room.avroom.widget.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.im.message.IIMMessageCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import listener.SingleClickListener2

class AudioBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBottomView(
    context,
    attrs,
    defStyleAttr
) {
    private var operateButton: AppCompatImageView? = null
    private var micButton: AppCompatImageView? = null
    private var gameButton: AppCompatImageView? = null
    private var sendMsgButton: AppCompatImageView? = null
    private var giftButton: SVGAImageView? = null
    private var faceButton: AppCompatImageView? = null
    private var remoteMuteButton: AppCompatImageView? = null
    private var msgMarkView: AppCompatImageView? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // attachToRoot is true, so the layout's children are added to this view, and the
        // findViewById lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_room_audio_bottom_view, this, true)
        operateButton = findViewById<AppCompatImageView>(R.id.rl_room_operate).apply {

            // A button runs whatever its singleClick calls; the field and id names do not decide
            // the action, so check both when rewiring.
            setOnClickListener(object : SingleClickListener2() {
                override fun singleClick(view: View?) {
                    showMicQueue()
                }

            })
        }
        micButton = findViewById<AppCompatImageView>(R.id.icon_room_open_mic).apply {
            setOnClickListener(object : SingleClickListener2(){
                override fun singleClick(view: View?) {
                    onShareRoom()
                }

            })
        }
        gameButton = findViewById<AppCompatImageView>(R.id.iv_room_game).apply {
            setOnClickListener(object :SingleClickListener2(){
                override fun singleClick(view: View?) {
                    onEmojiClick()
                }

            })
        }
        sendMsgButton = findViewById<AppCompatImageView>(R.id.iv_room_send_msg).apply {
            setOnClickListener(object : SingleClickListener2(){
                override fun singleClick(view: View?) {
                    onClose()
                }

            })
        }
        giftButton = findViewById<SVGAImageView>(R.id.icon_room_send_gift).apply {
            setOnClickListener(object : SingleClickListener2(){
                override fun singleClick(view: View?) {
                    onSendMessage()
                }

            })
        }
        faceButton = findViewById<AppCompatImageView>(R.id.icon_room_face).apply {
            setOnClickListener(object : SingleClickListener2(){
                override fun singleClick(view: View?) {
                    onMicToggle()
                }

            })
        }
        remoteMuteButton = findViewById<AppCompatImageView>(R.id.icon_room_open_remote_mic).apply {
            setOnClickListener (object :SingleClickListener2(){
                override fun singleClick(view: View?) {
                    showGiftPanel()
                }

            })
        }
        msgMarkView = findViewById(R.id.iv_room_msg_mark)
        // The mic starts unclickable with the closed icon until callers use setMicBtnEnable and
        // setMicBtnOpen.
        setMicBtnEnable(false)
        setMicBtnOpen(false)
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        // Input is enabled only when publicChatSwitch is 0, so a value of 1 disables it. With no
        // current room, the input state is left unchanged.
        if (roomInfo != null) {
            setInputMsgBtnEnable(roomInfo.publicChatSwitch == 0)
        }
        // GONE takes the button out of layout when DemoCache reports no room game.
        gameButton?.visibility =
            if (DemoCache.getRoomGameState()) View.VISIBLE else View.GONE
    }

    /**
     * Shows the mark only when the IM core reports more than zero unread messages. A missing core
     * counts as 0, so 3 shows the mark and none hides it.
     */
    override fun refreshInfo() {
        msgMarkView?.let {
            val core = CoreManager.getCore(
                IIMMessageCore::class.java
            )
            val queryUnreadMsg = core?.queryUnreadMsg() ?: 0
            it.visibility =
                if (queryUnreadMsg > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reads the current room again so a changed chat switch takes effect, then refreshes the mark.
     * A null room skips only the first step.
     */
    override fun reset() {
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        roomInfo?.let { setInputMsgBtnEnable(roomInfo.publicChatSwitch == 0) }
        refreshInfo()
    }

    /**
     * onPrepare hides the mic button entirely, and onRelease shows it again together with the face
     * button.
     */
    override fun onPrepare() {
        micButton?.visibility = View.GONE
    }

    override fun onRelease() {
        micButton?.visibility = View.VISIBLE
        faceButton?.visibility = View.VISIBLE
    }

    /**
     * Calls w() and clearAnimation on the gift view, then nulls the field so a later detach skips
     * the block.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        giftButton?.apply {
            w()
            clearAnimation()
        }
        giftButton = null
    }

    /**
     * Only clickability changes here; setMicBtnOpen sets the icon.
     */
    override fun setMicBtnEnable(enable: Boolean) {
        micButton?.isClickable = enable
    }

    /**
     * true selects the open drawable and false the closed mipmap; each call is logged under
     * mic_btn.
     */
    override fun setMicBtnOpen(isOpen: Boolean) {
        com.qualerix.library_utils.log.LogUtil.i("mic_btn", "isOpen = $isOpen")
        micButton?.setImageResource(if (isOpen) R.drawable.icon_room_open_mic else R.mipmap.icon_room_close_mic)

    }

    /**
     * true selects the icon_remote_mute_close drawable and false the icon_remote_mute_open mipmap.
     */
    override fun setRemoteMuteOpen(isOpen: Boolean) {
        com.qualerix.library_utils.log.LogUtil.i("remote_mic_btn", "isOpen = $isOpen")
        remoteMuteButton?.setImageResource(if (isOpen) R.drawable.icon_remote_mute_close else R.mipmap.icon_remote_mute_open)
    }
}
