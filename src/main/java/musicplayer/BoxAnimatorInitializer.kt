/*
 * Builds the music panel's slide animators on first use: kind 0 (enter) shows the panel and
 * slides it in from the right edge of the screen; kind 1 (exit) slides it out to the right and
 * hides it at the end. Both take 300 ms.
 */
package musicplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

class BoxAnimatorInitializer(
    private val view: View,
    private val context: Context,
    private val kind: Int
) : () -> ObjectAnimator {

    override fun invoke(): ObjectAnimator {
        val width = context.resources.displayMetrics.widthPixels.toFloat()
        val animator = if (kind == 0) {
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width, 0f)
        } else {
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, width)
        }
        animator.duration = 300
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (kind == 0) view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (kind != 0) view.visibility = View.GONE
            }
        })
        return animator
    }
}
