/*
 * Handles one tap in a seat's menu using the seat's RoomQueueInfo as it stood when the listener
 * was built. Action 0 calls operateMicroPosition with the seat's current mute flag. Any other
 * action asks the presenter to flip the lock state and logs the choice.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.os.Bundle
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.statistic.EventId
import app.dialog.ClickAction

class AudioRoomSeatLockClickListener(
    private val fragment: AudioRoomDetailFragment, private val position:
    Int, private val queueInfo: RoomQueueInfo, private val action: Int
) :
    ClickAction {
    override fun onClick() {
        when (action) {
            0 -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).operateMicroPosition(
                    position,
                    queueInfo.mRoomMicInfo.isMicMute
                )
            }

            else -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).lockMic(
                    position,
                    !queueInfo.mRoomMicInfo.isMicLock
                )
                // queueInfo still holds the state from before the request, so a seat that is
                // currently locked is logged as "unlock" and an unlocked one as "lock".
                EventId.onFirebaseEvent("click_lock_seat_1370", Bundle().apply {
                    putString("lock_seat", if (queueInfo.mRoomMicInfo.isMicLock) "unlock" else "lock")
                })
            }
        }
    }
}
