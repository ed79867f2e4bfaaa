/*
 * Scrolls the list continuously by a fixed number of pixels on a main-thread timer. It pauses
 * whenever the user touches the list, the list is detached or hidden, or it is scrolling for
 * another reason. Every path that resumes goes through scheduleScroll, which removes any queued
 * runnable before posting a new one, so at most one frame is ever pending. Every pausing path only
 * removes that runnable, which ends the self-reposting loop.
 */
package com.garnozo.mobile.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] that supports automatic scrolling.
 */
class AutoScrollingRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs) {

    /**
     * Pixels moved per frame. At 25 frames a second this is about 50 pixels a second.
     */
    private val scrollStep = 2

    /**
     * 1000 / 25 = 40 ms between frames.
     */
    private val frameDelayMillis =
        (1000 / 25).toLong()

    private val uiHandler: Handler = Handler(Looper.getMainLooper())

    // Moves the list by one step along its scroll axis and queues the next frame
    private val scrollRunnable = Runnable {
        // The axis comes from the layout manager. With no layout manager the check is not true, so
        // the list scrolls vertically.
        if (layoutManager?.canScrollHorizontally() == true) {
            scrollBy(scrollStep, 0)
        } else {
            scrollBy(0, scrollStep)
        }
        // The runnable reposts itself, so scrolling runs until one of the pause paths removes it.
        scheduleScroll()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            // A finger down stops the loop so auto-scroll does not fight the drag. Up, cancel or
            // outside restarts it after one frame delay.
            MotionEvent.ACTION_DOWN -> uiHandler.removeCallbacks(scrollRunnable)
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> scheduleScroll()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiHandler.removeCallbacks(scrollRunnable)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            // A fling or drag moves the state away from idle and cancels the loop; it resumes once
            // the list settles back to idle.
            RecyclerView.SCROLL_STATE_IDLE -> scheduleScroll()
            else -> uiHandler.removeCallbacks(scrollRunnable)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.VISIBLE -> scheduleScroll()
            else -> uiHandler.removeCallbacks(scrollRunnable)
        }
    }

    private fun scheduleScroll() {
        // Removing first keeps callbacks from piling up when several triggers fire together, such
        // as ACTION_UP followed by SCROLL_STATE_IDLE.
        uiHandler.removeCallbacks(scrollRunnable)
        uiHandler.postDelayed(scrollRunnable, frameDelayMillis)
    }
}
