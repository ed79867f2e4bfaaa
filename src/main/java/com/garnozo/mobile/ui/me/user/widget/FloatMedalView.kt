/*
 * Hosts floating medal animations as SVGAImageView children tracked in medalViews. Becoming
 * visible posts loopRunnable (FloatMedalLoopRunnable) after 500 ms, and any other visibility cancels it. clearMedals
 * cancels the pending runnable, removes the children, runs cleanup calls on each tracked view and
 * empties the list. Detaching from the window always runs clearMedals, so nothing posted fires
 * afterwards.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.user.bean.MedalInfo

/**
 * 勋章飘窗展示
 */
class FloatMedalView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val sizeDp = 28.getDp()
    private val showDelayMs = 500L
    val hideDelayMs = 4000L
    private val medalViews = ArrayList<SVGAImageView>()
    /** The worn medals the loop floats in turn (set by the profile page). */
    var medalList: ArrayList<MedalInfo>? = null
    private var currentIndex = 0

    /** The loop step, and the delay the profile page waits before its first run. */
    val loopRunnable: Runnable = FloatMedalLoopRunnable(this)
    val loopInterval get() = showDelayMs

    /** Empties the view and starts the next list from its first medal. */
    fun reset() {
        clearMedals()
        medalList = null
        currentIndex = 0
    }

    /** The index of the medal to float now; goes round the list. */
    fun nextIndex(size: Int): Int {
        if (currentIndex >= size) currentIndex = 0
        return currentIndex++
    }

    /** Floats one medal: its SVGA when it has one, else its picture, rising and fading, then removed. */
    fun floatMedal(medal: MedalInfo) {
        val medalView = SVGAImageView(context)
        addView(medalView, LayoutParams(sizeDp, sizeDp, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL))
        medalViews.add(medalView)
        if (!medal.vggUrl.isNullOrEmpty()) {
            medalView.f(medal.vggUrl)
        } else {
            Glide.with(medalView).load(medal.url).into(medalView)
        }
        medalView.animate()
            .translationY(-(height - sizeDp).coerceAtLeast(0).toFloat())
            .alpha(0f)
            .setDuration(hideDelayMs)
            .withEndAction {
                medalView.c()
                medalView.d()
                removeView(medalView)
                medalViews.remove(medalView)
            }
            .start()
    }

    fun clearMedals() {
        removeCallbacks(loopRunnable)
        removeAllViews()
        medalViews.forEach {
            it.c()
            it.d()
        }
        medalViews.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearMedals()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Every change back to VISIBLE posts the runnable again, and hiding removes it so it never
        // runs while the view is hidden.
        if (visibility == View.VISIBLE) {
            postDelayed(loopRunnable, showDelayMs)
        } else {
            removeCallbacks(loopRunnable)
        }
    }
}
