/*
 * Extension hook on the audio room detail fragment that takes a nullable root view.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.view.View

fun AudioRoomDetailFragment.addRtcTestButton(rootView: View?) {
    // Does nothing.
}
