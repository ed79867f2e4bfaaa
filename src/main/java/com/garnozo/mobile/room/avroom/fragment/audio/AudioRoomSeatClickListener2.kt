/*
 * Runs the same call on either a granted permission or a click: it asks the fragment's
 * AudioRoomDetailPresenter to operate the micro position at index, passing false.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import app.dialog.ClickAction
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter
import permission.CropResultCallback

class AudioRoomSeatClickListener2(audioroomdetailfragment: AudioRoomDetailFragment, i: Int) : CropResultCallback, ClickAction {

    @JvmField
    val fragment: AudioRoomDetailFragment

    @JvmField
    val index: Int


    /**
     * Throws NullPointerException if the fragment has no presenter yet.
     */
    override fun onPermissionGranted() {
        fragment.mvpPresenter!!.requestUpMic(index, false)
    }

    override fun onClick() {
        fragment.mvpPresenter!!.requestUpMic(index, false)
    }


    init {
        fragment = audioroomdetailfragment
        index = i
    }
}
