/*
 * Runs once the record-audio permission is granted after an ordinary user tapped an empty seat of
 * the audio room: the user goes up on that seat.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.pelridor.erban.libcommon.permission.PermissionActivity

class MicPermissionCallback(private val fragment: AudioRoomDetailFragment, private val position: Int) :
    PermissionActivity.PermissionCallback {

    override fun onGranted() {
        fragment.onUpMic(position)
    }
}
