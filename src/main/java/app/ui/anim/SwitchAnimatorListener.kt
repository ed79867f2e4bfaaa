/*
 * Adapts one Animator.AnimatorListener to two uses chosen by kind. With kind 0 it manages shimmer
 * restarts on a SkeletonViewGroup at each repeat. Any other kind brackets the animation with
 * beginFakeDrag and endFakeDrag on a ViewPager2, so the drag lasts exactly as long as the
 * animation.
 */
package app.ui.anim

import android.animation.Animator
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import androidx.core.graphics.ColorUtils
import com.garnozo.mobile.view.skeleton.SkeletonViewGroup

// kind 0: shimmer repeat handling for a SkeletonViewGroup; otherwise fake drag on a ViewPager2.
class SwitchAnimatorListener(
    val target: ViewGroup,
    val kind: Int
) : android.animation.Animator.AnimatorListener {

    /**
     * Starting the fake drag here, before any update, lets the animation's updates drive the
     * pager. Kind 0 ignores the start.
     */
    override fun onAnimationStart(animation: android.animation.Animator) {
        when (kind) {
            0 -> { }
            else -> (target as ViewPager2).beginFakeDrag()
        }
    }

    /**
     * Ending the fake drag releases the pager. The cancel callback does nothing, so this relies on
     * end firing after a cancel as well.
     */
    override fun onAnimationEnd(animation: android.animation.Animator) {
        when (kind) {
            0 -> { }
            else -> (target as ViewPager2).endFakeDrag()
        }
    }

    override fun onAnimationCancel(animation: android.animation.Animator) {
        when (kind) {
            0 -> { }
            else -> { }
        }
    }

    override fun onAnimationRepeat(animation: android.animation.Animator) {
        when (kind) {
            0 -> {
                val view = target as SkeletonViewGroup
                val lastState = view.shimmerState
                // A shimmer already running is restarted on every repeat.
                if (view.shimmering) {
                    SkeletonViewGroup.restartShimmer(view)
                }
                if (view.pendingShimmer) {
                    val config = view.config
                    // A pending shimmer restarts when shimmerMode is 0. Otherwise it becomes
                    // active with a fully transparent base, then the highlight, then the base
                    // colour, and is no longer pending.
                    if (config.shimmerMode == 0) {
                        SkeletonViewGroup.restartShimmer(view)
                    } else {
                        view.shimmering = true
                        view.shimmerColors = intArrayOf(ColorUtils.setAlphaComponent(config.baseColor, 0), config.highlightColor, config.baseColor)
                        view.pendingShimmer = false
                    }
                }
            }
            else -> { }
        }
    }
}
