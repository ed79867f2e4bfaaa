/*
 * Hears the combo row's slide-in (kind 0, set in ComboGiftView2's init): when it ends, the row's
 * " xN " counter gives its first scale pulse, as the row's other version does after its entry.
 */
package room.combo

import android.view.animation.Animation

class ReportRuleCallback(private val view: ComboGiftView2, private val kind: Int) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        view.playComboScale()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
