/*
 * Base class for a room's bottom bar. It forwards each BottomActionListener callback to the
 * delegate set through setDelegate, and logs an analytics event first for some of them. Subclasses
 * supply refreshInfo and the mic-button hooks, and refreshMicButtons drives those hooks from
 * RtcEngineManager's role and mute state. The view is registered with CoreManager only while it is
 * attached to a window. Both CoreEvent handlers just call refreshInfo.
 */
package com.garnozo.mobile.room.avroom.widget.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import analytics.EventTracker
import com.garnozo.mobile.R
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.im.message.IIMMessageCore
import com.pelridor.xchat_core.im.message.IIMMessageCoreClient
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil

abstract class BaseBottomView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr), BottomActionListener {

    /**
     * Every forwarded callback reads the listener through this delegate; while it is null, the
     * callbacks still log their events but call nothing further.
     */
    private val delegateRef = WeakReferenceDelegate<BottomActionListener>()
    private var _delegate by delegateRef
    protected var _connectMicroDelegate by WeakReferenceDelegate<BottomCallback>()

    fun setDelegate(delegate: BottomActionListener?) {
        this._delegate = delegate
    }

    // Audience members cannot use the mic; otherwise mirror the engine's mute state.
    fun refreshMicButtons() {
        // Role is checked before mute, so an audience member's button stays disabled and closed
        // whatever the engine's mute state is.
        if (RtcEngineManager.get().isAudienceRole()) {
            setMicBtnEnable(false)
            setMicBtnOpen(false)
        } else if (RtcEngineManager.get().isMute()) {
            setMicBtnEnable(true)
            setMicBtnOpen(false)
        } else {
            setMicBtnEnable(true)
            setMicBtnOpen(true)
        }
    }

    /**
     * reset, setRemoteMuteOpen, setMicBtnOpen and setMicBtnEnable do nothing here; subclasses
     * override the ones their layout needs.
     */
    open fun reset() {
    }

    open fun setRemoteMuteOpen(isOpen: Boolean) {
    }

    open fun setMicBtnOpen(isOpen: Boolean) {
    }

    open fun setMicBtnEnable(enable: Boolean) {
    }

    @CoreEvent(coreClientClass = IIMMessageCoreClient::class)
    fun onReceiveRecentContactChanged(contactList: List<RecentContact>?) {
        refreshInfo()
    }

    override fun onSendMessage() {
        EventTracker.logEvent("room_click_gift")
        _delegate?.onSendMessage()
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(userInfo: UserInfo?) {
        refreshInfo()
    }

    override fun onAttachedToWindow() {
        // Registration and removal are paired with attach and detach, so the view is not left
        // registered after it leaves the window.
        CoreManager.addClient(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        CoreManager.removeClient(this)
        super.onDetachedFromWindow()
    }

    /**
     * Called on any recent-contact or current-user change; the arguments are dropped, so
     * implementations must fetch what they show themselves.
     */
    abstract fun refreshInfo()

    override fun onMicToggle() {
        _delegate?.onMicToggle()
    }

    override fun showGiftPanel() {
        _delegate?.showGiftPanel()
    }

    override fun showSettings() {
        _delegate?.showSettings()
    }

    override fun showMicQueue() {
        EventTracker.logEvent("room_click_tool")
        _delegate?.showMicQueue()
    }

    override fun onShareRoom() {
        _delegate?.onShareRoom()
    }

    open fun onRelease() {}

    /** Message input follows the room's public-chat switch (0 is open); bars apply it when built or reset. */
    protected fun applyPublicChatSwitch() {
        AvRoomDataManager.get().currentRoomInfo?.let { setInputMsgBtnEnable(it.publicChatSwitch == 0) }
    }

    /** Shows the unread-message mark while messages wait (no message core counts as none). */
    protected fun showUnreadMark(mark: View?) {
        mark ?: return
        val unread = CoreManager.getCore(IIMMessageCore::class.java)?.queryUnreadMsg() ?: 0
        mark.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    open fun onPrepare() {}

    override fun onBeautyClick() {
        EventTracker.logEvent("room_click_share")
        _delegate?.onBeautyClick()
    }

    /**
     * Starts true, only setInputMsgBtnEnable changes it, and only onClose reads it.
     */
    private var inputMsgEnabled = true
    open fun setInputMsgBtnEnable(isEnable: Boolean) {
        inputMsgEnabled = isEnable
    }

    override fun onClose() {
        // When disabled, no event is logged and the delegate is not called; a toast is shown
        // instead.
        if (inputMsgEnabled) {
            EventTracker.logEvent("room_click_message")
            _delegate?.onClose()
        }else{
            SingleToastUtil.showToast(R.string.public_screen_room_turned_off, 0)
        }
    }

    override fun onEmojiClick() {
        EventTracker.logEvent("room_click_game")
        _delegate?.onEmojiClick()
    }

}
