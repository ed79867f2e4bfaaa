package com.garnozo.mobile.room.avroom.fragment.audio

import androidx.appcompat.widget.AppCompatTextView
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager

/**
 * Callable action that, each time it is invoked, sets the given text view to the name of
 * RtcEngineManager's current rtcType.
 */
class RtcTypeLabelAction(private val view: AppCompatTextView) : () -> Unit {

    override fun invoke() {
        view.text = RtcEngineManager.get().getRTCType().name
    }
}
