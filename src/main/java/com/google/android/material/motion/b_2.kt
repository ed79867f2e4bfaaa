/*
 * Acts as one animator update listener shared by several unrelated views, with the behaviour
 * chosen by the mode a given at construction. Each update reads the animator's current value and
 * pushes it into view b. The mode a must match b's concrete type, or the cast throws
 * ClassCastException. Mode 0 hands off to MaterialMainContainerBackHelper, modes 1 and 2 adjust
 * alpha and seat offsets, and any other mode drives a WaveView. The skeleton shimmer's mode 3 is
 * com.garnozo.mobile.view.skeleton.SkeletonShimmerUpdateListener.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.View

import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.garnozo.mobile.room.avroom.widget.micro.SvgaMicroWaveView
import app.room.micro.MicSeatLayout
import widget.WaveView

class b_2(@JvmField val b: View, @JvmField val a: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (a) {
            0 -> MaterialMainContainerBackHelper.a(
                b as ClippableRoundedCornerLayout,
                valueAnimator
            )
            1 -> {
                val f = valueAnimator.animatedValue as Float
                (b as SvgaMicroWaveView).let {
                    // Alpha follows the value both ways, so a fade-in from 0 to 1 shows the view.
                    it.alpha = f
                }
            }
            2 -> {
                // Alternate the offset direction seat by seat
                val f = valueAnimator.animatedValue as Float
                val l = (b as MicSeatLayout).seatIds.size
                for (i in 0..l - 1) {
                    // With f = 5, seats 0 and 2 move by +5 and seat 1 moves by -5. An empty seat
                    // list skips the loop, and a null seat view is skipped.
                    val s = if (i % 2 == 0) f else -f
                    b.getSeatView(i)?.translateAllY(s)
                }
            }
            else -> (b as WaveView).let {
                // The value is cast as a nullable Float, so a null animated value passes through.
                // After that, only the view's dirty rectangle is invalidated.
                it.animationValue = valueAnimator.animatedValue as Float?
                it.invalidate(it.dirtyRect)
            }
        }
    }

}
