/*
 * Cycles a floating badge through a set of images: either three VIP frame drawables picked by
 * level or a list of URLs. setVipLevel and showUrls both record the show time and reschedule
 * switchRunnable to run after one frame step. While attached with something to show (after
 * setVipLevel or showUrls) a Choreographer frame callback runs through frameCallbackHolder.
 * Detaching stops it and cancels any pending switch.
 */
package com.garnozo.mobile.ui.me.user.widget.dalvedex

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.widget.FrameLayout
import androidx.paging.FrameTicker
import app.dalvedex.FloatingBlingView
import app.dalvedex.FloatingTask
import app.dalvedex.PathAnimationState
import com.garnozo.mobile.R

class FloatingScreenView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setVipLevel(level: Int) {
        lastShowTime = System.currentTimeMillis()
        // Levels other than 9 and 10 keep the previous frameResIds, which start out empty.
        when (level) {
            9 -> frameResIds = intArrayOf(
                R.mipmap.ic_userinfo_float_mini_vip9_1,
                R.mipmap.ic_userinfo_float_mini_vip9_2,
                R.mipmap.ic_userinfo_float_mini_vip9_3
            )
            10 -> frameResIds = intArrayOf(
                R.mipmap.ic_userinfo_float_mini_vip10_1,
                R.mipmap.ic_userinfo_float_mini_vip10_2,
                R.mipmap.ic_userinfo_float_mini_vip10_3
            )
        }
        // Removing first keeps only one switch pending, even when this is called repeatedly.
        removeCallbacks(switchRunnable)
        // Long divided by Int is integer division: 10000 / 15 gives a 666 ms step.
        postDelayed(switchRunnable, DURATION / FRAME_COUNT)
        startFrames()
    }

    fun showUrls(vararg url: String) {
        urls = url.asList()
        lastShowTime = System.currentTimeMillis()
        removeCallbacks(switchRunnable)
        postDelayed(switchRunnable, DURATION / FRAME_COUNT)
        startFrames()
    }

    var showTime = -1
    val itemWidthPx = context.resources.getDimensionPixelOffset(R.dimen.dp_40)
    val itemHeightPx = context.resources.getDimensionPixelOffset(R.dimen.dp_40)

    val visibleSet = HashSet<Int>()
    val firstList = ArrayList<PathAnimationState>()
    val secondList = ArrayList<FloatingBlingView>()
    var frameResIds = IntArray(0)
    var urls: List<String>? = null

    var lastShowTime = 0L

    val initRunnable = FloatingTask(this, 0)

    val switchRunnable = FloatingTask(this, 1)

    // Posts per-frame callbacks through the Choreographer while attached and showing
    val frameCallbackHolder = FrameTicker(1)

    init {
        frameCallbackHolder.action = { initRunnable.run() }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (frameResIds.isNotEmpty() || !urls.isNullOrEmpty()) startFrames()
    }

    /** Starts the per-frame callback once, while attached; an empty badge posts no frames. */
    private fun startFrames() {
        val holder = frameCallbackHolder
        if (holder.running || !isAttachedToWindow) return
        holder.running = true
        holder.choreographer.postFrameCallback(holder.callback)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frameCallbackHolder.running = false
        removeCallbacks(switchRunnable)
    }

    companion object {
        /** How many columns the floating views start from across the width. */
        const val DEFAULT_INT = 5

        /**
         * One full cycle in milliseconds, split into FRAME_COUNT equal steps.
         */
        private const val DURATION = 10000L
        private const val FRAME_COUNT = 15
    }
}
