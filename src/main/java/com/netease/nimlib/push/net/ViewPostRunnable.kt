/*
 * Runnables that app views and fragments post, told apart by kind. Kind 23: a draggable entry view
 * that was tucked half off a screen edge (AudioLiveFragment.animateEntryFloatView) slides back onto
 * that edge at full opacity and counts as not tucked again. Kind 14: FloatSendGiftView's show pass.
 */
package com.netease.nimlib.push.net

import android.view.animation.LinearInterpolator
import app.widget.floating.DraggableConstraintLayout
import com.garnozo.mobile.ui.me.user.widget.FloatSendGiftView

class ViewPostRunnable(val owner: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            23 -> {
                val view = owner as DraggableConstraintLayout
                // Undoes the tuck: half off the left edge returns to 0, half off the right edge to
                // screenWidth - width, and likewise for the top (below the status bar) and bottom.
                val backX = when (view.x) {
                    -view.width.toFloat() / 2L -> 0f
                    view.screenWidth - view.width.toFloat() / 2L -> view.screenWidth - view.width.toFloat()
                    else -> view.x
                }
                val backY = when (view.y) {
                    -view.height.toFloat() / 2L -> view.statusBarHeight.toFloat()
                    view.screenHeight - view.height.toFloat() / 2L -> view.screenHeight - view.height.toFloat()
                    else -> view.y
                }
                view.snapped = false
                view.animate()
                    .setDuration(500)
                    .setInterpolator(LinearInterpolator())
                    .setListener(view)
                    .x(backX)
                    .y(backY)
                    .alpha(1f)
                    .start()
            }
            14 -> {
                val view = owner as FloatSendGiftView
                // A home room card's gift float: each run floats the next gift sent in the room,
                // and runs again after the hide delay while the card is shown and has gifts.
                val gifts = view.pendingGifts
                if (gifts.isNullOrEmpty() || !view.isShown) {
                    return
                }
                view.floatGift(gifts[view.nextIndex(gifts.size)])
                view.postDelayed(this, view.hideDelayMs)
            }
            else -> throw IllegalArgumentException("ViewPostRunnable kind $kind is not written yet")
        }
    }
}
