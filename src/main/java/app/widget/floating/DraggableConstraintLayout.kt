/*
 * Base layout that the user can drag around the screen. `onInterceptTouchEvent` records start
 * positions on touch down and takes over the gesture once the finger moves past a small slop.
 * `onTouchEvent` then moves the view by the raw pointer delta, clamped to `bounds`. On release,
 * `LiveEventsEntryFloatView` instances snap to a nearby edge. Draggable instances register a
 * shared attach tracker, so becoming visible lifts them above other tracked views. The animator
 * callbacks keep the `animating` flag in step with any running animation.
 */
package app.widget.floating

import android.animation.Animator
import android.content.Context
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsEntryFloatView
import com.netease.nimlib.push.net.ViewPostRunnable
import com.pelridor.xchat_core.ext.dp
import com.obdarel.sdk.pri_mini.ScreenUtils
import kotlin.math.abs

abstract class DraggableConstraintLayout(
       context: Context,
       attrs: AttributeSet?,
       defStyleAttr: Int
   ) : ConstraintLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {
       private val attachTracker = ViewAttachTracker()
       private var moving = false
       internal val statusBarHeight = ScreenUtils.statusBarHeight(context)
       /**
        * Starts empty so the first touch down computes it; `onLayout` refreshes it when the size
        * changes.
        */
       private var bounds = RectF()
       private var startX = 0f
       private var startY = 0f
       /**
        * Raw screen coordinates are used for movement because the view itself moves while
        * dragging, which would shift view-relative coordinates.
        */
       private var downRawX = 0f
       private var downRawY = 0f
       /**
        * View-local coordinates, used only for the intercept slop test.
        */
       private var touchDownX = 0f
       private var touchDownY = 0f
       internal var snapped = false
       internal var animating = false

       internal var screenWidth = 0
       internal var screenHeight = 0

       internal val mainHandler = Handler(Looper.getMainLooper())
       internal val pendingTask = ViewPostRunnable(this, 23)

       init {
           initScreenMetrics()
       }

       /**
        * Runs from `init` and on every touch down, reading screen size from the display metrics
        * each time.
        */
       fun initScreenMetrics() {
           val metrics = resources.displayMetrics
           screenWidth = metrics.widthPixels
           screenHeight = metrics.heightPixels
           if (isDraggable()) addOnAttachStateChangeListener(attachTracker)
       }

       override fun onAnimationCancel(animation: Animator) { animating = false }
       override fun onAnimationEnd(animation: Animator) { animating = false }
       override fun onAnimationRepeat(animation: Animator) { animating = true }
       override fun onAnimationStart(animation: Animator) { animating = true }

       override fun setVisibility(visibility: Int) {
           super.setVisibility(visibility)
           if (isDraggable()) {
               val visible = visibility == View.VISIBLE
               // Only a change to VISIBLE moves the layout; the tracker ignores hiding.
               ViewAttachTracker.adjustAboveAttachedViews(this, visible)
           }
       }

       open fun getRect(): RectF {
           // The range of allowed top-left positions. For example, a 200px-wide view on a 1080px
           // screen may take x from 0 to 880, and y runs from the status bar height down to the
           // screen height minus the view height.
           return RectF(0f, statusBarHeight.toFloat(), (screenWidth - width).toFloat(), (screenHeight - height).toFloat())
       }

       open fun isDraggable(): Boolean {
           // Gates only the attach tracking and the visibility adjustment; the touch handling
           // below does not consult it. A panel that must not take part overrides this.
           return true
       }

       fun setMove(isMoving: Boolean) { moving = isMoving }

       /** True while the view is being dragged. */
       val isMoving: Boolean get() = moving

       override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
           when (ev.action) {
               MotionEvent.ACTION_DOWN -> {
                   // Recomputed here only while empty, for example before the first layout pass
                   // has produced a size.
                   if (bounds.width() <= 0f || bounds.height() <= 0f) {
                       bounds = getRect()
                   }
                   startX = x
                   startY = y
                   downRawX = ev.rawX
                   downRawY = ev.rawY
                   touchDownX = ev.x
                   touchDownY = ev.y
               }
               MotionEvent.ACTION_MOVE -> {
                   // Take over the gesture once the finger moved more than 10px
                   val dx = abs(ev.x - touchDownX)
                   val dy = abs(ev.y - touchDownY)
                   // Returning true sends ACTION_CANCEL to the child that had the gesture and
                   // routes later events to `onTouchEvent`.
                   if (dx > 10f || dy > 10f) return true
               }
           }
           return super.onInterceptTouchEvent(ev)
       }

       override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
           super.onLayout(changed, l, t, r, b)
           // A layout with zero width or height keeps the previous bounds.
           if (changed && r - l > 0 && b - t > 0) {
               bounds = getRect()
           }
       }

       override fun onTouchEvent(event: MotionEvent): Boolean {
           when (event.action) {
               MotionEvent.ACTION_DOWN -> {
                   // The start values were already recorded by `onInterceptTouchEvent`, which sees
                   // every down first.
                   initScreenMetrics()
               }
               MotionEvent.ACTION_MOVE -> {
                   moving = true
                   // Stops any running property animation and restores full opacity so a fade does
                   // not fight the drag.
                   animate().cancel()
                   alpha = 1f
                   snapped = false

                   // Example: startX 100, down rawX 300 and current rawX 350 give newX 150, which
                   // is then clamped into the bounds.
                   var newX = startX + (event.rawX - downRawX)
                   if (newX < bounds.left) newX = bounds.left
                   if (newX > bounds.right) newX = bounds.right
                   x = newX

                   var newY = startY + (event.rawY - downRawY)
                   if (newY < bounds.top) newY = bounds.top

                   if (newY > bounds.bottom) newY = bounds.bottom
                   y = newY
               }
               MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                   // A release with no drag before it is a tap on the layout.
                   if (!moving && event.action == MotionEvent.ACTION_UP) performClick()
                   moving = false

                   // The checks run in order left, right, top, bottom, so only one edge snaps;
                   // near a corner the horizontal edge wins.
                   if (this is LiveEventsEntryFloatView) {
                       // Snap to a screen edge when released within 32dp of it
                       val snapDistance = 32.dp.toFloat()
                       val leftGap = x
                       val rightGap = (screenWidth - (x + width))
                       // The top gap is measured from below the status bar, matching the top of
                       // `getRect`.
                       val topGap = y - statusBarHeight
                       val bottomGap = screenHeight - (y + height)


                       if (leftGap < snapDistance) {
                           x = 0f
                       } else if (rightGap < snapDistance) {

                           x = (screenWidth - width).toFloat()
                       } else if (topGap < snapDistance) {
                           y = statusBarHeight.toFloat()
                       } else if (bottomGap < snapDistance) {
                           y = (screenHeight - height).toFloat()
                       }
                   }
               }
           }
           // Always true, so this view consumes every event it receives, including a down that no
           // child handled.
           return true
       }
   }
