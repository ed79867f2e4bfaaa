/*
 * Sends animator start and end events to the target in b, with a choosing how it is handled. Code
 * 0 ends a b0_2 and detaches this listener. Code 1 relays both events to a vector drawable's
 * callbacks. Code 2 shows, then hides, a ComingMsgView. Code 3 (a ConstraintRootView's settle end) moved to
 * com.qualerix.screen.SlideEndListener (code 4, the mall preview dialog, moved to
 * ui/me/shopping/dialog/MallPreviewAnimatorListener). On start, codes without a branch fall back
 * to the adapter's default.
 */
package androidx.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView
import com.pelridor.xchat_core.manager.AvRoomDataManager

/**
 * One animator listener for several kinds of targets; [a] selects how [b] is handled.
 */
class t(@JvmField val b: Any?, @JvmField val a: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (a) {
            1 -> {
                val drawable = b as androidx.vectordrawable.graphics.drawable.g_2
                // The callback list is copied first, so a callback that removes itself during the
                // loop does not disturb the iteration.
                val callbacks = ArrayList(drawable.e)
                for (idx in callbacks.indices) {
                    (callbacks[idx] as androidx.vectordrawable.graphics.drawable.c_2).onAnimationStart(drawable)
                }
            }
            2 -> (b as ComingMsgView).visibility = View.VISIBLE
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (a) {
            0 -> {
                (b as b0_2).end()
                // Removing itself after end() means this listener won't fire again if the animator
                // is started again.
                animation.removeListener(this)
            }
            1 -> {
                val drawable = b as androidx.vectordrawable.graphics.drawable.g_2
                val callbacks = ArrayList(drawable.e)
                for (idx in callbacks.indices) {
                    (callbacks[idx] as androidx.vectordrawable.graphics.drawable.c_2).onAnimationEnd(drawable)
                }
            }
            2 -> {
                val comingView = b as ComingMsgView
                // A detached view is left unchanged, so no further arrival message is processed
                // once the view has left the window.
                if (comingView.isAttachedToWindow) {
                    comingView.visibility = View.GONE
                    comingView.isShowing = false
                    // If more arrivals are queued, the next one is shown right away.
                    if (AvRoomDataManager.get().memberComeSize > 0) {
                        comingView.dealUserComingMsg()
                    }
                }
            }
        }
    }
}
