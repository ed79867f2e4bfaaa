/*
 * End of a ConstraintRootView's settle animation (moved unchanged from the merged animator
 * listener androidx.transition.t, code 3): records where the views stopped and tells the view's
 * state listener when they reached either end.
 */
package com.qualerix.screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SlideEndListener(@JvmField val b: Any?, @JvmField val a: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val screenRootView = b as ConstraintRootView
        val state = screenRootView.state
        // Only states 0 and 1 react. At maxOffset the view reports the end and moves to
        // state 0; at offset 0 it reports the start and moves to state 1. For example,
        // state 1 with currentOffset equal to maxOffset gives onReachEnd and state 0. If
        // maxOffset is 0, the first branch wins.
        if (((state == 1 || state == 0)
                    && screenRootView.currentOffset == screenRootView.maxOffset)
        ) {
            screenRootView.stateListener?.onReachEnd()
            screenRootView.state = 0
        } else if ((state == 1 || state == 0)
            && screenRootView.currentOffset == 0
        ) {
            screenRootView.stateListener?.onReachStart()
            screenRootView.state = 1
        }
        // This is recorded whatever the state, so the next animation starts comparing from
        // where this one stopped.
        screenRootView.lastOffset = screenRootView.currentOffset
        screenRootView.isAnimating = false
    }
}
