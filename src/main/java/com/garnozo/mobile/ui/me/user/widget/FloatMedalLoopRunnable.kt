/*
 * FloatMedalView's loop step (its loopRunnable): each run floats the next worn medal of the view's
 * medalList once - an SVGA medal plays its animation, a picture medal shows its image - rising from
 * the bottom and fading out over the view's hide delay, then removed. While the view is shown and
 * has medals, the step posts itself again after the same delay, going round the list.
 */
package com.garnozo.mobile.ui.me.user.widget

class FloatMedalLoopRunnable(private val view: FloatMedalView) : Runnable {

    override fun run() {
        val medals = view.medalList
        if (medals.isNullOrEmpty() || !view.isShown) {
            return
        }
        view.floatMedal(medals[view.nextIndex(medals.size)])
        view.postDelayed(this, view.hideDelayMs)
    }
}
