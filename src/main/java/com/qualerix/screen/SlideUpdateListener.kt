/*
 * Turns each animation frame's fraction into an offset between the root view's start and end
 * offsets and hands it to the view's listener.
 */
package com.qualerix.screen

import android.animation.ValueAnimator

class SlideUpdateListener(private val view: ConstraintRootView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val startOffset = view.startOffset.toFloat()
        val endOffset = (view.endOffset - view.startOffset).toFloat()
        // The animator must produce Float values, or this cast throws.
        val update = animation.animatedValue as Float
        // Linear interpolation: start 100, end 300 and fraction 0.5 give 100 + 0.5 × 200 = 200.
        val currentOffset = (startOffset + update * endOffset).toInt()
        view.listener?.let {
            it.translateClearViews(currentOffset)
        }
    }
}
