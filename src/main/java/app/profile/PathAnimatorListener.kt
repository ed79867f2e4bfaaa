/*
 * Moves a view along a measured path while a ValueAnimator runs, growing it at the start and
 * fading it near the end. Each frame maps the animated fraction to a distance along the path and
 * places the view there. viewType picks one of two view pairings that differ only in how long the
 * grow phase lasts, and no state is kept between frames.
 */
package app.profile

import android.animation.ValueAnimator
import android.graphics.PathMeasure
import android.view.View
import android.widget.FrameLayout
import app.home.gift.SendGiftFloatView
import com.garnozo.mobile.ui.me.user.widget.FloatMedalView
import com.garnozo.mobile.ui.me.user.widget.FloatSendGiftView
import com.opensource.svgaplayer.SVGAImageView

/**
 * animatePlay and suspendView are cast according to viewType on every frame, so a mismatched pair
 * throws ClassCastException on the first update.
 */
class PathAnimatorListener(
    val path: PathMeasure,
    val animatePlay: View,
    val suspendView: FrameLayout,
    val viewType: Int // 0 for FloatMedalView, otherwise FloatSendGiftView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (viewType) {
           0 -> {
               val animatePlay = animatePlay as SVGAImageView
               val suspendView = suspendView as FloatMedalView
               //当前值对应的百分比
               val animatorValue = animator.animatedFraction
               val pos = FloatArray(2)
               // The fraction times the path length gives the distance to sample, so 0.5 on a 400
               // px path reads the point 200 px along; the tangent is not requested.
               path.getPosTan(animatorValue * path.length, pos, null)
               animatePlay.x = pos[0].coerceIn(
                   0f,
                   suspendView.width.toFloat() - animatePlay.width
               )
               animatePlay.y = pos[1]
               //实现图片放大效果（0.5前放大，0.5后保持原状，然后0.75后渐隐）
               if (animatorValue <= 0.5f) {
                   // At fraction 0.3 the scale is 0.6, and full size is reached at 0.5.
                   animatePlay.scaleX = 2 * animatorValue
                   animatePlay.scaleY = 2 * animatorValue
                   animatePlay.alpha = 1.0f
               } else {
                   animatePlay.scaleX = 1f
                   animatePlay.scaleY = 1f
                   if (animatorValue > 0.75f) {
                       // At fraction 0.8 alpha is 1 - 0.05 * 4 = 0.8, and it reaches 0 at fraction
                       // 1.
                       animatePlay.alpha = 1 - (animatorValue - 0.75f) * 4
                   } else {
                       animatePlay.alpha = 1f
                   }
               }
           }
            else -> {
                val animatePlay = animatePlay as SendGiftFloatView
                val suspendView = suspendView as FloatSendGiftView
                //当前值对应的百分比
                val animatorValue = animator.animatedFraction
                val pos = FloatArray(2)
                path.getPosTan(animatorValue * path.length, pos, null)
                animatePlay.x = pos[0].coerceIn(
                    0f,
                    suspendView.width.toFloat() - animatePlay.width
                )
                animatePlay.y = pos[1]
                //实现图片放大效果（0.25前放大，0.25后保持原状，然后0.75后渐隐）
                if (animatorValue <= 0.25f) {
                    // The scale rises four times as fast here: fraction 0.1 gives 0.4, and full
                    // size is reached at 0.25.
                    animatePlay.scaleX = 4 * animatorValue
                    animatePlay.scaleY = 4 * animatorValue
                    animatePlay.alpha = 1.0f
                } else {
                    animatePlay.scaleX = 1f
                    animatePlay.scaleY = 1f
                    if (animatorValue > 0.75f) {
                        animatePlay.alpha = 1 - (animatorValue - 0.75f) * 4
                    } else {
                        animatePlay.alpha = 1f
                    }
                }
            }
        }
    }
}
