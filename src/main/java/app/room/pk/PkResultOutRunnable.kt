/*
 * Plays the PK result view's outgoing animation, posted three seconds after its incoming one ends
 * (PkResultAnimationListener with dismissAfter); the listener built with false then hides the view.
 * Kind 8 moved unchanged out of the merged app.dispatch3.DispatchRunnable, same constructor.
 */
package app.room.pk

import android.view.animation.AnimationUtils
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.pk.PkResultView

/** Runs the task chosen by [kind] on [target]. */
class PkResultOutRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val view = target as PkResultView
                // The outgoing animation plays on the result view itself, with a
                // PkResultAnimationListener built with false.
                val animation = AnimationUtils.loadAnimation(view.context, R.anim.anim_pk_result_out)
                animation.setAnimationListener(PkResultAnimationListener(false, view))
                view.startAnimation(animation)
            }
        }
    }
}
