/*
 * Plays the PK opening sequence: a start animation with both sides' avatars and nicknames, a
 * two-second wait, then a countdown animation and a three-second wait, after which the PK info
 * view and controller start. The avatars and nicknames come from the AvRoomDataManager singleton's
 * room info and PK-ready info. After each wait the code checks pkJob and returns early if it was
 * cancelled. Only the room owner reports match readiness to the presenter.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import animation.AnimationSpec
import com.pelridor.xchat_core.manager.AvRoomDataManager
import kotlinx.coroutines.delay

suspend fun AudioRoomDetailFragment.startPkSequence() {
        pkEndAnimView?.let { pkEndAnim ->
            val myAvatar = AvRoomDataManager.get().roomInfo?.avatar ?: ""
            val opponentAvatar = AvRoomDataManager.get().pkReadyInfo?.avatar ?: ""
            val myNick = AvRoomDataManager.get().roomInfo?.nick ?: ""
            val opponentNick = AvRoomDataManager.get().pkReadyInfo?.nick ?: ""
            val animationSpec = AnimationSpec()

            pkEndAnim.e(
                "svga/pk_approach_start.svga",
                com.opensource.svgaplayer.e(0, 0, 1, 31),
                { pkEndAnim.isVisible = false },
                { result ->
                    result.set(myAvatar, "avg_left")
                    result.set(opponentAvatar, "avg_right")

                    result.setDynamicDrawer("nick_left") {
                        animationSpec.build(myNick)
                    }
                    result.setDynamicDrawer("nick_right") {
                        animationSpec.build(opponentNick)
                    }
                }
            )
        }

        delay(2000) // Non-blocking delay
        if (pkJob?.isCancelled == true) return

        if (AvRoomDataManager.get().isRoomOwner) {
            mvpPresenter?.roomPkMatchReady()
        }

        pkEndAnimView?.m()
        pkEndAnimView?.isVisible = false

        pkAnimView?.let {
            // 显示倒计时动画
            it.e(
                "svga/pk_approach_countdown.svga",
                com.opensource.svgaplayer.e(0, 0, 1, 31),
                { it.isVisible = false }
            )
        }

        delay(3000) // Non-blocking delay
        if (pkJob?.isCancelled == true) return
        pkAnimView?.m()
        pkAnimView?.isGone = true
        pkInfoView?.startPk()
        // Clearing pkJob marks the sequence as finished; the cancellation checks above read this
        // field.
        pkJob = null
        pkConnectWaitView?.visibility = View.GONE
        pkController.prepare()
        pkController.start()
    }
