/*
 * Speeds up LinearLayoutManager's smooth scrolling. When a new smooth scroll is requested while
 * one is still running, it first jumps to the previous target. A single SpeedScroller instance is
 * reused for every scroll, and pendingPosition remembers the last requested target.
 */
package com.garnozo.mobile.room.avroom.widget.msg

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollSpeedLinearLayoutManger(context: Context) :
    LinearLayoutManager(context) {

    private var pendingPosition = -1
    private var scroller: LinearSmoothScroller = SpeedScroller(context)

    companion object {
        class SpeedScroller(context: Context?) : LinearSmoothScroller(context) {

            /**
             * Returns 0.2 ms per pixel regardless of screen density, so a 1000 px scroll takes
             * about 200 ms.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 0.2f
            }
        }
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ) {
        // Any exception thrown during layout is printed and swallowed. That layout pass is left
        // incomplete instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // If the shared scroller is still animating, the list snaps instantly to the last target.
        // The new animation then starts from that position.
        if (scroller.isRunning) {
            if (pendingPosition != -1) {
                scrollToPosition(pendingPosition)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
        pendingPosition = position


    }
}
