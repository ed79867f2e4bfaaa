/*
 * Handles one tap in a seat's option list, where position names the mic seat and action picks the
 * operation. Action 0 opens the invite screen for that seat. Every other action calls the
 * presenter's operateMicroPosition with true or false, and some of them also log a mute click
 * event. Several codes lead to the same call, so the code only decides the boolean and whether the
 * event is sent.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.content.Intent
import com.garnozo.mobile.room.avroom.activity.RoomInviteActivity
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter
import com.pelridor.xchat_core.statistic.EventId
import app.dialog.ClickAction

class AudioRoomSeatClickListener(private val fragment: AudioRoomDetailFragment, private val position: Int, private val action: Int) :
    ClickAction {

    override fun onClick() {
        when (action) {
            0 -> {
                val activity = fragment.activity
                // The seat position travels as the "position" extra. The screen is started for a
                // result with request code 200, so the result comes back to the host activity
                // under that code.
                val intent = Intent(activity, RoomInviteActivity::class.java)
                intent.putExtra("position", position)
                activity?.startActivityForResult(intent, 200)
                EventId.onFirebaseEvent("click_invite_mic_1370")
            }

            1 -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).operateMicroPosition(position, true)
            }

            2 -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).operateMicroPosition(
                    position,
                    false
                )
                // Only actions 2 and 6 and the else branch log this event; action 3 makes the same
                // false call without logging it.
                EventId.onFirebaseEvent("click_mute_mic_1370")
            }

            3 -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).operateMicroPosition(
                    position,
                    false
                )
            }

            4 -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).operateMicroPosition(position, true)
            }

            5 -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).operateMicroPosition(position, true)
            }

            6 -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).operateMicroPosition(position, false)
                EventId.onFirebaseEvent("click_mute_mic_1370")
            }

            7 -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).operateMicroPosition(position, true)
            }

            else -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).operateMicroPosition(position, false)
                EventId.onFirebaseEvent("click_mute_mic_1370")
            }
        }
    }
}
