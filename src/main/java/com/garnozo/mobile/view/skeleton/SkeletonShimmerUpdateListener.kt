/*
 * Moves a SkeletonViewGroup's shimmer band on each frame of its shimmer animator (mode 3, split from
 * the merged com.google.android.material.motion.b_2; same constructor): the animated value becomes
 * the band's translateY and the animated fraction its startDelay, then the group redraws.
 */
package com.garnozo.mobile.view.skeleton

import android.animation.ValueAnimator
import android.view.View

class SkeletonShimmerUpdateListener(@JvmField val b: View, @JvmField val a: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (a) {
            3 -> {
                val value = valueAnimator.animatedValue as Float
                (b as SkeletonViewGroup).let {
                    it.translateY = value
                    // startDelay receives animatedFraction, which is the 0-to-1 progress rather
                    // than a time value.
                    it.startDelay = valueAnimator.animatedFraction
                    it.invalidate()
                }
            }
        }
    }
}
