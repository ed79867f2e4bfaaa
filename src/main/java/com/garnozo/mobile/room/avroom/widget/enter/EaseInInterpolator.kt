/*
 * Timing curve of the member-entry banner's slide across the room: it starts slowly and speeds up
 * towards the end (the square of the elapsed fraction).
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.view.animation.Interpolator

class EaseInInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float = input * input
}
