/*
 * Stops every ViewPager2 above a RecyclerView or SwipeRefreshLayout from paging while the user
 * drags that list. Used as a lifecycle observer after withViews supplies the views, it gathers the
 * pager ancestors on resume and toggles their user input. Input is turned off while the list is
 * dragging or a refresh-layout touch turns mostly vertical, and back on when dragging ends or the
 * finger lifts. onDestroy detaches the scroll listener and drops the gathered pagers.
 */
package com.garnozo.mobile.ui.rank.widget

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * 在已经支持嵌套滑动的前提下再次加一层[RecyclerView]和[SwipeRefreshLayout]来阻止[ViewPager2]的滑动<br></br>
 * Vp2AndRvSlideConflictHelper
 */
class Vp2AndRvSlideConflictHelper : DefaultLifecycleObserver {
    /**
     * Every ViewPager2 on the parent chain, nearest first; null before the first walk and after
     * destroy.
     */
    private var viewPagers: MutableList<ViewPager2>? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Down point of the refresh layout touch, the origin for move deltas.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Any state other than dragging, settling or idle, gives input back to the pagers.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            collectViewPagers(recyclerView)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                setViewPagersUserInputEnabled(false)
            } else {
                setViewPagersUserInputEnabled(true)
            }
        }
    }

    private fun collectViewPagers(view: View?) {
        // A filled list is kept; a null or empty one triggers a fresh walk that starts at view
        // itself.
        if (viewPagers != null && viewPagers!!.isNotEmpty()) return
        viewPagers = ArrayList()
        var view = view
        while (view != null) {
            if (view is ViewPager2) {
                viewPagers!!.add(view)
            }
            view = view.parent as? View
        }
    }

    private fun handleSwipeTouch(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setViewPagersUserInputEnabled(true)
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Vertical travel counts half, so pagers lock only when it exceeds twice the
                // horizontal: dx 10, dy 30 gives 10 against 15 and disables them. They stay
                // disabled until ACTION_UP or ACTION_CANCEL.
                val scaledDx = 1f * dx.absoluteValue
                val scaledDy = .5f * dy.absoluteValue
                if (scaledDy > scaledDx) {
                    setViewPagersUserInputEnabled(false)
                }
            }
        }
    }

    private fun setViewPagersUserInputEnabled(enable: Boolean) {
        // Before any walk there is nothing to toggle.
        if (viewPagers == null) {
            return
        }
        for (item in viewPagers!!) {
            item.isUserInputEnabled = enable
        }
    }

    /**
     * Call before the owner reaches resume, since onResume reads these fields; either may be null.
     */
    fun withViews(
        recyclerView: RecyclerView?,
        refreshLayout: SwipeRefreshLayout?,
    ): Vp2AndRvSlideConflictHelper {
        this.recyclerView = recyclerView
        this.refreshLayout = refreshLayout
        return this
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // With both views null nothing is attached; otherwise the RecyclerView, when present,
        // starts the ancestor walk.
        val target = recyclerView ?: refreshLayout ?: return
        collectViewPagers(target)
        recyclerView?.addOnScrollListener(scrollListener)
        refreshLayout?.setOnTouchListener { _, ev ->
            collectViewPagers(refreshLayout!!)
            handleSwipeTouch(ev)
            // Returning false lets the refresh layout still handle the touch itself.
            false
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        recyclerView?.removeOnScrollListener(scrollListener)
        viewPagers?.clear()
        // Being null again, the list is rebuilt by the next walk.
        viewPagers = null
    }
}
