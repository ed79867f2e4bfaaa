/*
 * Animator listener whose only effect is on a shared BooleanRef, picked by type: type 0 sets it
 * true when the animation is cancelled, and every other type sets it false when the animation
 * starts.
 */
package app.room.anim

import android.animation.Animator
import kotlin.jvm.internal.Ref

/**
 * 通用动画监听
 */
class AnimatorFlagListener(
    private val flag: Ref.BooleanRef,
    private val type: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> onSlideInStart(animation)
            else -> flag.element = false
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> onSlideInEnd(animation)
            1 -> onSlideOutEnd(animation)
            2 -> onFadeEnd(animation)
        }
    }

    /**
     * Only type 0 reacts to cancel, so an animator needs both a type 0 and a nonzero instance for
     * the flag to be both set and reset.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            0 -> flag.element = true
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (type) {
            0 -> {
            }
            1 -> {
            }
        }
    }

    private fun onSlideInStart(animator: Animator) {}

    private fun onSlideOutStart(animator: Animator) {}

    private fun onSlideInEnd(animator: Animator) {}

    private fun onSlideOutEnd(animator: Animator) {}

    private fun onFadeStart(animator: Animator) {}

    private fun onFadeEnd(animator: Animator) {}


}
