/*
 * Keeps the audio room's PK panel told where the seat area is: whenever the micro view's content
 * is laid out again, its bounds become the panel's rectF (the area the draggable panel reports).
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.graphics.RectF
import android.view.View
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView

class PkLayoutChangeListener(private val view: PkAudioInfoView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.rectF = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }
}
