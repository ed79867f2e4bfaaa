/*
 * Root layout of the video and game room screens that carries the swipe-to-clear gesture: a
 * sideways drag (towards the clear side, 1 = right) slides the registered clear views off the
 * screen with the finger, and on release they settle at the far end (cleared) or back at the start,
 * whichever is nearer. The views themselves are moved by the listener (a ClearViewTranslator over
 * the screen's FloatViewLayoutManager); the listener also hears the progress and may keep the
 * gesture off while a panel is open (isActive).
 */
package com.qualerix.screen

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class ConstraintRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Told when a settle animation stops at either end (see SlideEndListener). */
    interface StateListener {
        fun onReachEnd()

        fun onReachStart()
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var clearSide = 1
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null

    /** 1 while the views are in place, 0 while they are cleared off. */
    var state = 1
    /** Distance the views have moved towards the clear side, 0..maxOffset. */
    var currentOffset = 0
    /** The full slide: the view's width. */
    var maxOffset = 0
    /** Where the last slide settled; a new drag moves on from here. */
    var lastOffset = 0
    var isAnimating = false
    /** Signed translations the settle animation runs between (SlideUpdateListener). */
    var startOffset = 0
    var endOffset = 0
    var listener: ClearViewTranslator? = null
    /** Reaching the end finishes the clear, reaching the start cancels it. */
    var stateListener: StateListener? = object : StateListener {
        override fun onReachEnd() {
            listener?.onFinish()
        }

        override fun onReachStart() {
            listener?.onCancel()
        }
    }

    fun setClearSide(side: Int) {
        clearSide = side
    }

    private val direction: Int
        get() = if (clearSide == 1) 1 else -1

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maxOffset = w
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Only a mainly sideways drag starts a slide, and not while one settles or the
                // listener keeps the gesture off.
                if (!isAnimating && abs(dx) > touchSlop && abs(dx) > abs(dy) && listener?.isActive != true) {
                    dragging = true
                    downX = ev.x
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val moved = ((event.x - downX) * direction).toInt()
                currentOffset = (lastOffset + moved).coerceIn(0, maxOffset)
                listener?.translateClearViews(currentOffset * direction)
                listener?.onProgress(currentOffset)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                settle(if (currentOffset > maxOffset / 2) maxOffset else 0)
            }
        }
        return true
    }

    // Animates the views from where they are to the target end; SlideEndListener reports the end.
    private fun settle(target: Int) {
        startOffset = currentOffset * direction
        endOffset = target * direction
        currentOffset = target
        isAnimating = true
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            addUpdateListener(SlideUpdateListener(this@ConstraintRootView))
            addListener(SlideEndListener(this@ConstraintRootView, 3))
            start()
        }
    }

    fun release() {
        animator?.cancel()
        animator = null
        listener = null
        stateListener = null
    }
}
