/*
 * Opens the room level card dialog when the room card is clicked, throttled to once per 500 ms by
 * a timestamp stored as a tag on the wrapped view rather than on the clicked one.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.os.Bundle
import android.view.View

import com.garnozo.mobile.room.avroom.fragment.audio.FragmentFunction
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter
import com.garnozo.mobile.room.roomlevel.dialog.RoomLevelCardDialog
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager

class RoomCardClickListener(private val view: View, private val microView: AudioMicroView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing or non-Long tag counts as 0, so the first click always passes. With a stored
        // time of 1000, a click at 1400 is ignored and one at 1500 goes through.
        val time =
            if (view.getTag(R.id.view_click_limit) is Long) {
                view.getTag(R.id.view_click_limit) as Long?
                    ?: 0L
            } else 0L
        if (System.currentTimeMillis() - time >= 500L) {
            microView.detailFragment?.let {
                FirebaseStatisticManager.onFirebaseEvent("Click_on_the_room_card_1230")
                // The detail fragment's presenter must be an AudioRoomDetailPresenter, or this
                // cast throws. With no room info, the dialog receives roomId -1.
                val model = (it.mvpPresenter as AudioRoomDetailPresenter).model
                val roomId = model.currentRoomInfo()?.roomId ?: -1L
                val roomUserId = it.roomUid
                val roomType = it.roomType

                val competeDialog = RoomLevelCardDialog()
                competeDialog.arguments = Bundle().apply {
                    this.putLong("roomUserId", roomUserId)
                    this.putLong("roomId", roomId)
                    this.putInt("roomType", roomType.toInt())
                }

                competeDialog.audioFragment = FragmentFunction(it, 26)
                it.showDialogFragment(competeDialog)
            }
            // The timestamp is refreshed on every click that passes the throttle, even when no
            // detail fragment is available and no dialog opens.
            view.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
