/*
 * Audio-room variant of the PK countdown view that inflates its own timer layout and keeps
 * whatever background it already has, because applyBackground does nothing.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.content.Context
import android.util.AttributeSet
import com.garnozo.mobile.R

class PkAudioCountDownTimerView(
    context: Context,
    attrs: AttributeSet?
) : PkCountDownTimerView(context, attrs) {
    override fun getLayout(): Int {
        return R.layout.layout_widget_audio_pk_timer
    }

    override fun applyBackground() {
        //do nothing
    }
}
