/*
 * Closes the audio room screen on a view click. It clears the presenter's room model and then
 * finishes the fragment, and the branch value does not change this.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.view.View
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter

class AudioRoomCloseClickListener(private val fragment: AudioRoomDetailFragment, private val branch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (branch) {
            0 -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).apply {
                    // The model is cleared first, while the fragment is still running, and then
                    // finish closes the fragment.
                    clearRoomModel()
                    fragment.finish()
                }
            }
            else -> {
                (fragment.mvpPresenter as AudioRoomDetailPresenter).apply {
                    clearRoomModel()
                    fragment.finish()
                }
            }
        }

    }

}
