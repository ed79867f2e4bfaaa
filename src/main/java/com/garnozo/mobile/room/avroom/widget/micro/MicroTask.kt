/*
 * A Runnable that carries one of two deferred actions, chosen by which secondary constructor
 * built it. taskType 0 rebuilds the room owner's video view and 1 dispatches a lucky bag message
 * (the purchases query moved to BillingManager.queryPurchases). The primary constructor is private, so target and payload
 * always match their taskType and the unchecked casts in run hold. flag is passed through to each
 * action unchanged.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomValnoToActionStrategy
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo

// 根据 taskType 选择执行的任务
class MicroTask private constructor(
        val taskType: Int,
        val flag: Boolean,
        val target: Any,
        val payload: Any
) : Runnable {
    constructor(ownerView: RoomOwnerVideoView, flag: Boolean, account: String) :
            this(0, flag, ownerView, account)

    constructor(flag: Boolean, message: ChatRoomMessage, valnoToInfo: ValnoToInfo) :
            this(1, flag, message, valnoToInfo)


    override fun run() {
        when (taskType) {
            0 -> {
                val ownerView = target as RoomOwnerVideoView
                val account = payload as String
                // The old owner view is released before it is rendered again, and remote video is
                // bound only if rendering produced ownerDisplayView. ownerResetRunnable is then
                // posted on the view's handler after delayMillis.
                ownerView.releaseOwnerView()
                ownerView.renderOwnerView(ownerView.context, flag, false)
                if (ownerView.ownerDisplayView != null) {
                    // The account is parsed as an Int uid and throws NumberFormatException if it
                    // is not numeric.
                    RtcEngineManager.get().setupRemoteVideo(RtcEngineManager.get().createVideoDisplayCanvas(account.toInt(), ownerView.ownerDisplayView))
                    ownerView.ownerDisplayView?.setBackgroundColor(ContextCompat.getColor(ownerView.context, R.color.transparent))
                    ownerView.handler.postDelayed(ownerView.ownerResetRunnable, ownerView.delayMillis)
                }
            }

            1 -> {
                val message = this.target as ChatRoomMessage
                val valnoToInfo = this.payload as ValnoToInfo
                RoomValnoToActionStrategy.applyValnoTo(flag, message, valnoToInfo)
            }
        }
    }
}
