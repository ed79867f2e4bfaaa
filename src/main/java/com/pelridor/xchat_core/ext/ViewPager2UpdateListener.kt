/*
 * Turns a pixel-distance ValueAnimator into ViewPager2 fake-drag steps (kind 1, ViewPager2Banner's
 * animated page move): each frame drags the pager by the change since the previous frame, kept in
 * the shared IntRef, so the steps add up to the animator's end value, as the ViewPager2.setCurrentItem
 * extension in ViewPager2Kt does.
 */
package com.pelridor.xchat_core.ext

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class ViewPager2UpdateListener(
    private val previousAnimatedValue: Ref.IntRef,
    private val viewPager: ViewPager2,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> {
                val currentValue = animation.animatedValue as Int
                val currentPxToDrag = (currentValue - previousAnimatedValue.element).toFloat()
                // The drag only applies between beginFakeDrag and endFakeDrag.
                if (viewPager.isFakeDragging) {
                    viewPager.fakeDragBy(-currentPxToDrag)
                }
                previousAnimatedValue.element = currentValue
            }
        }
    }
}
