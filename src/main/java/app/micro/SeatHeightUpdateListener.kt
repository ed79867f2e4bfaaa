/*
 * Applies each frame of a seat resize animation to a guest micro view. The animated fraction runs
 * from 0 to 1. It moves the height from startHeight by heightDelta and, for seats at positions
 * below 6, moves the view's Y from startY by yDelta. MicroLayoutManager creates one of these per
 * animated view.
 */
package app.micro

import android.animation.ValueAnimator
import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView
import kotlin.jvm.internal.Ref

class SeatHeightUpdateListener(private val item: VideoGuestMicroView,
                               private val startHeight: Ref.IntRef,
                               private val heightDelta: Float,
                               private val layout: MicroLayoutManager,
                               private val startY: Float,
                               private val yDelta: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animation.apply {
            (animatedValue as Float).also { ratio ->
                item.view.layoutParams.height = startHeight.element + (heightDelta * ratio).toInt()
                val position = item.position
                // Positions 6 and above, including the 99 used for a point outside every cell,
                // only change height.
                if (position < 6) {
                    // Negative targets are clamped to 0. With startY 40 and yDelta -60, the view
                    // ends at 0 rather than -20.
                    item.view.y = (yDelta * ratio + startY).let {
                        if (it < 0F) {
                            0F
                        } else {
                            it
                        }
                    }
                }
                // The height was changed through layoutParams, which only takes effect after a new
                // layout pass.
                item.view.requestLayout()
            }
        }
    }
}
