/*
 * Hosts floating medal animations as SVGAImageView children tracked in medalViews. Becoming
 * visible posts showRunnable after 500 ms, and any other visibility cancels it. clearMedals
 * cancels the pending runnable, removes the children, runs cleanup calls on each tracked view and
 * empties the list. Detaching from the window always runs clearMedals, so nothing posted fires
 * afterwards.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.netease.nimlib.push.net.l_2
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.user.bean.MedalInfo

/**
 * 勋章飘窗展示
 */
class FloatMedalView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val sizeDp = 28.getDp()
    private val showDelayMs = 500L
    private val hideDelayMs = 4000L
    private val medalViews = ArrayList<SVGAImageView>()
    private var pendingMedals: ArrayList<MedalInfo>? = null
    private var currentIndex = 0

    private val showRunnable = l_2(this, 13)

    fun clearMedals() {
        removeCallbacks(showRunnable)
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
            postDelayed(showRunnable, showDelayMs)
        } else {
            removeCallbacks(showRunnable)
        }
    }
}
