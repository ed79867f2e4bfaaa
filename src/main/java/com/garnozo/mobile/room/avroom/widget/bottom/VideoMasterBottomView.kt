/*
 * The bottom bar of a video room as its host (master) sees it: own mic, message, link-mic
 * applications (with a "new" mark while applications wait and the host has not opened them yet),
 * room settings, share and the unread-message mark. Each button runs its action through
 * VideoMasterBottomClickListener, and the actions go to the room fragment through
 * BaseBottomView's BottomActionListener forwards.
 */
package com.garnozo.mobile.room.avroom.widget.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.garnozo.mobile.R

class VideoMasterBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBottomView(context, attrs, defStyleAttr) {

    private var micButton: ImageView? = null
    private var lianMicroNewMark: ImageView? = null
    private var msgMarkView: ImageView? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_room_video_master_bottom_view, this, true)
        // The index picks the action in VideoMasterBottomClickListener.
        micButton = findViewById(R.id.icon_room_open_mic)
        micButton?.setOnClickListener(VideoMasterBottomClickListener(this, 0))
        findViewById<View>(R.id.icon_room_send_msg)?.setOnClickListener(VideoMasterBottomClickListener(this, 1))
        findViewById<View>(R.id.rl_room_lian_micro)?.setOnClickListener(VideoMasterBottomClickListener(this, 2))
        findViewById<View>(R.id.rl_room_operate)?.setOnClickListener(VideoMasterBottomClickListener(this, 3))
        findViewById<View>(R.id.icon_room_share)?.setOnClickListener(VideoMasterBottomClickListener(this, 4))
        lianMicroNewMark = findViewById(R.id.iv_room_lian_micro_new)
        msgMarkView = findViewById(R.id.iv_room_msg_mark)
        applyPublicChatSwitch()
    }

    /** Turns the host's own mic on or off. */
    fun toggleMic() {
        onShareRoom()
    }

    /** Opens the chat input (refused with a toast while public chat is off). */
    fun showChat() {
        onClose()
    }

    /** Opens the list of link-mic applications. */
    fun showInvite() {
        onMicToggle()
    }

    fun showShare() {
        onBeautyClick()
    }

    override fun setMicBtnOpen(isOpen: Boolean) {
        micButton?.isSelected = isOpen
    }

    override fun setMicBtnEnable(enable: Boolean) {
        micButton?.isEnabled = enable
    }

    /**
     * showNewMark is true until the host has used link mic once, hasApply while applications
     * wait; the mark shows only when both hold. linkButtonState is the fragment's link-button
     * state, passed along unchanged and not needed to draw the mark.
     */
    fun updateMicroApplyState(showNewMark: Boolean, hasApply: Boolean, linkButtonState: Any?) {
        lianMicroNewMark?.visibility = if (showNewMark && hasApply) View.VISIBLE else View.GONE
    }

    override fun refreshInfo() {
        showUnreadMark(msgMarkView)
    }

    override fun reset() {
        applyPublicChatSwitch()
        refreshInfo()
    }
}
