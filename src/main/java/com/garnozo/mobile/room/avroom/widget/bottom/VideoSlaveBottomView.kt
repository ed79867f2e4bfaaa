/*
 * The bottom bar of a video room as an audience member (slave) sees it: message, gift, game,
 * link-mic (apply to join the host's video), live-event tag, share and the unread-message mark.
 * Taps go to the room fragment through BaseBottomView's BottomActionListener forwards; the
 * link-mic button shows only while the room allows link mic (setupLianMicroView).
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
import listener.SingleClickListener2

class VideoSlaveBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBottomView(context, attrs, defStyleAttr) {

    private var sendMsgButton: ImageView? = null
    private var giftButton: SVGAImageView? = null
    private var gameButton: SVGAImageView? = null
    private var lianMicroLayout: RelativeLayout? = null
    private var liveEventsTag: ImageView? = null
    private var shareButton: ImageView? = null
    private var msgMarkView: ImageView? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_room_video_slave_bottom_view, this, true)
        sendMsgButton = findViewById<ImageView>(R.id.icon_room_send_msg)?.apply {
            setOnClickListener(object : SingleClickListener2() {
                override fun singleClick(view: View?) {
                    onClose()
                }
            })
        }
        giftButton = findViewById<SVGAImageView>(R.id.icon_room_send_gift)?.apply {
            setOnClickListener(object : SingleClickListener2() {
                override fun singleClick(view: View?) {
                    onSendMessage()
                }
            })
        }
        gameButton = findViewById<SVGAImageView>(R.id.iv_room_game)?.also {
            it.setOnClickListener(VideoSlaveShowGameClickListener(it, this))
        }
        lianMicroLayout = findViewById<RelativeLayout>(R.id.rl_room_lian_micro)?.also {
            it.setOnClickListener(VideoSlaveToggleMicClickListener(it, this))
        }
        liveEventsTag = findViewById<ImageView>(R.id.ivLiveEventsTag)?.also {
            it.setOnClickListener(VideoSlaveShowRankClickListener(it, this))
        }
        shareButton = findViewById<ImageView>(R.id.icon_room_share)?.also {
            it.setOnClickListener(VideoSlaveShowInviteClickListener(it, this))
        }
        msgMarkView = findViewById(R.id.iv_room_msg_mark)
        applyPublicChatSwitch()
    }

    /** The game entry (logged as a game tap by onEmojiClick). */
    fun showGame() {
        onEmojiClick()
    }

    /** Invites friends into the room by sharing it. */
    fun showInvite() {
        onBeautyClick()
    }

    /** The live-event tag opens the room's event panel, shown with the gift panel. */
    fun showRank() {
        onSendMessage()
    }

    /** Applies for, or leaves, the host's link mic. */
    fun toggleMic() {
        onMicToggle()
    }

    /** Shows the link-mic button only while the room allows link mic. */
    fun setupLianMicroView(enabled: Boolean) {
        lianMicroLayout?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun refreshInfo() {
        showUnreadMark(msgMarkView)
    }

    override fun reset() {
        applyPublicChatSwitch()
        refreshInfo()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        giftButton?.apply {
            w()
            clearAnimation()
        }
        giftButton = null
    }
}
