/*
 * Wraps a single scrollable child placed inside a ViewPager2 and decides, for each gesture,
 * whether the child or the pager gets the drag. On touch-down it records the start point and stops
 * ancestors from intercepting. On each move it compares the distances along both axes.
 * Perpendicular gestures, and parallel ones the child cannot follow, are released to the parents.
 * When this host sits inside another NestedScrollableHost, that outer host's child is asked the
 * same question. If the child cannot scroll either way along the pager's axis, the host never
 * steps in.
 */
package com.garnozo.mobile.ui.rank.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Distance, in pixels, a finger must move before the motion counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var initialX = 0.0f

    private var initialY = 0.0f

    /**
     * Only the first child is considered.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the ancestors to the nearest enclosing NestedScrollableHost. It returns null if
     * there is none.
     */
    private val parentScrollableHost: NestedScrollableHost?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is NestedScrollableHost) {
                v = v.parent as? View
            }
            return v
        }

    /**
     * Nearest ancestor ViewPager2. Its orientation chooses the axis tested in canScroll.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v
        }

    /**
     * The finger delta is negated to get a scroll direction. A delta of 30 gives direction -1,
     * which asks whether the child can scroll back toward its start. A delta of 0 gives direction
     * 0. Any orientation other than the two ViewPager2 constants throws.
     */
    fun canScroll(delta: Float, orientation:Int): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.run{
            // Probes both directions. A child that cannot scroll either way leaves all touch
            // handling to the default behaviour.
            if(!canScroll(-1f, orientation) && !canScroll(1f, orientation)){
                return super.onInterceptTouchEvent(ev)
            }
            if (ev.action == MotionEvent.ACTION_DOWN) {
                initialX = ev.x
                initialY = ev.y
                // Claims the gesture from the start so the pager cannot take it before its
                // direction is known.
                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val dx = ev.x - initialX
                val dy = ev.y - initialY

                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's axis counts half
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                // For example, on a horizontal pager, dx 20 and dy 12 give scaledDx 10 and
                // scaledDy 12, so the gesture is judged vertical.
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                // Below the slop on both axes, nothing changes, and the disallow flag set on
                // touch-down stays in force.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // Perpendicular means the dominant axis differs from the pager's axis.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        val isChildPerformedScroll =canScroll(if (isVpHorizontal) dx else dy, orientation)
                        if (isChildPerformedScroll) {
                            // Child can scroll, disallow all parents to intercept
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                        }else{
                            // The child is at its edge, so parents may intercept again. An outer
                            // host then gets its own say.
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                            parentScrollableHost?.run host@{
                                // This resolves on the outer host, so its own pager's orientation
                                // and its own child are checked, and only the outer host's parent
                                // is told to allow or block interception.
                                parentViewPager?.run {
                                    val isChildPerformedScroll =
                                        canScroll(if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) dx else dy, orientation)
                                    if (isChildPerformedScroll) {
                                        // Child can scroll, disallow all parents to intercept
                                        this@host.parent.requestDisallowInterceptTouchEvent(true)
                                    } else {
                                        this@host.parent.requestDisallowInterceptTouchEvent(false)
                                    }
                                }
                            }
                        }
                        // Child cannot scroll, allow all parents to intercept
                    }
                }
            }
        }
        // The host never consumes the event itself. It only steers whether its parents may
        // intercept.
        return super.onInterceptTouchEvent(ev)
    }

}
