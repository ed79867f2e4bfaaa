/*
 * Sets a Chronometer's text on every tick to the time since its base, formatted by
 * TimeUtils.secondToTimes; both type values take the same path.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.os.SystemClock
import android.widget.Chronometer
import com.pelridor.xchat_framework.util.util.TimeUtils

class ElapsedTimeTickListener(val type: Int) : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer) {
        when (type) {
            // elapsedRealtime and base are both in milliseconds, so a base set 90000 ms ago yields
            // a difference of 90000.
            0 -> chronometer.text = TimeUtils.secondToTimes(SystemClock.elapsedRealtime() - chronometer.base)
            else -> chronometer.text = TimeUtils.secondToTimes(SystemClock.elapsedRealtime() - chronometer.base)
        }
    }
}
