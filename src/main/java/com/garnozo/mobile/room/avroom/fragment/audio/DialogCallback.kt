/*
 * OK button of the one-button notice an audio room shows when the server ends the user's stay
 * (kind 0: the owner is kicked out, event 2; kind 1: event 64): the room is left and the screen
 * closed, as the room menu's quit does.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.view.View

class DialogCallback(private val fragment: AudioRoomDetailFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0, 1 -> {
                fragment.mvpPresenter?.exitRoom()
                fragment.finish()
            }
        }
    }
}
