/*
 * Shows gift records one at a time in a layout that slides in from the right and out to the left.
 * enqueue puts a record in a FIFO queue and calls playNext, which only takes the next one when
 * nothing is playing. When the enter animation ends, its listener calls scheduleExit. scheduleExit
 * starts the exit animation after a delay based on how many records are still waiting. When the
 * slide-out ends, finishExit hides the view, reports through endCallBack and pulls the next
 * record. Every step reads and writes the shared playing flag, currentItem and queue.
 */
package com.garnozo.mobile.room.avroom.widget.room

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import app.gift2.GiftEffectLayout
import app.gift2.GiftRecord
import com.pelridor.xchat_core.ext.setGone
import kotlin.LazyThreadSafetyMode
import java.util.LinkedList

/**
 *
 * 页面右侧动画layout
 *
 */
class RightEnterLeftOutAnimLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs) {

    private val items = mutableListOf<Any?>()
    /**
     * Set from the moment a record is taken until finishExit runs. While it is true, playNext
     * returns early, so only one record is ever on screen.
     */
    private var playing = false

    /**
     * 正在展示的Item信息
     */
    private var currentItem: GiftRecord? = null

    /**
     * 延时播放队列
     */
    private val _playQueue by lazy(LazyThreadSafetyMode.NONE) { LinkedList<GiftRecord?>() }

    /**
     * 进入动画
     */
    private val _enterAnim by lazy(LazyThreadSafetyMode.NONE) {
        // Starts one full screen width to the right and moves to 0. The width is read once, the
        // first time the animator is used. NONE means creation is not synchronized, so all access
        // must stay on one thread.
        ObjectAnimator.ofFloat(this, "translationX", context.resources.displayMetrics.widthPixels.toFloat(), 0f).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The exit timing is only chosen after the slide-in has fully finished.
                    scheduleExit()
                }
            })
        }
    }

    /**
     * 退出动画
     */
    private val _exitAnim by lazy(LazyThreadSafetyMode.NONE) {
        // Moves from 0 to minus the screen width, which puts the view past the left edge.
        ObjectAnimator.ofFloat(this, "translationX", 0f, -context.resources.displayMetrics.widthPixels.toFloat()).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This is the only shown path from a finished exit back into the queue.
                    finishExit()
                }
            })
        }
    }

    private val _exitRightAnim by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(this, "translationX", 0f, context.resources.displayMetrics.widthPixels.toFloat()).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishExit()
                }
            })
        }
    }

    private val _exitLeftAnim by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(this, "translationX", 0f, -context.resources.displayMetrics.widthPixels.toFloat()).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishExit()
                }
            })
        }
    }


    /**
     * Runs after each record hides and before the next one is taken. A listener therefore sees the
     * end of every item in order.
     */
    var endCallBack: (() -> Unit)? = null

    var clickCallBack: ((Any?) -> Unit)? = null

    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                clickCallBack?.invoke(currentItem)
                return true
            }
        }, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }
    
    /**
     * If a record is already playing, this call only queues the new one. finishExit later calls
     * playNext, which picks it up.
     */
    fun enqueue(gift: GiftRecord?) {
        _playQueue.add(gift)
        playNext()
    }

    fun playNext() {
        // An empty queue or a running item makes this a no-op. Repeated calls therefore never
        // start two items at once.
        if (playing || _playQueue.isEmpty()) {
            return
        }
        // Takes from the head, so records play in the order they were queued.
        val gift = _playQueue.removeAt(0)
        currentItem = gift
        // A null entry clears currentItem and leaves playing false. Nothing else is started, so
        // any records behind it wait for the next enqueue or finishExit.
        if (gift == null) {
            playing = false
            return
        }
        playing = true
        // pooled items cannot be reused as effect views
        val iterator = this.items.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            throw ClassCastException()
        }
        val giftEffectView = GiftEffectLayout::class.java.getDeclaredConstructor(Context::class.java).newInstance(context)
        if (giftEffectView != null) {
            throw ClassCastException()
        }
        this.items.add(null)
        throw NullPointerException()
    }

    /**
     * 播放退出动画
     */
    private fun scheduleExit() {
        // A longer backlog gives each item less time on screen. For example, 1 waiting gives a
        // 6000 ms delay, 4 gives 4000 ms and 7 gives 2000 ms. The one shared animator is re-timed
        // each time.
        when (_playQueue.size) {
            in 0..2 -> _exitAnim.startDelay = 6000
            in 3..5 -> _exitAnim.startDelay = 4000
            else -> _exitAnim.startDelay = 2000
        }
        _exitAnim.start()
    }

    /**
     * 播放完成后GONE
     */
    private fun finishExit() {
        // playing must be cleared before playNext, or the guard in playNext would return at once
        // and the queue would stall.
        setGone()
        playing = false
        endCallBack?.invoke()
        // 播放下一个
        playNext()
    }

    /**
     * Resets playback and drops every queued record and the click callback, so a re-attached view
     * starts empty.
     */
    override fun onDetachedFromWindow() {
        playing = false
        _playQueue.clear()
        currentItem = null
        clickCallBack = null
        super.onDetachedFromWindow()
    }

}
