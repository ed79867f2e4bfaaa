/*
 * Plays queued items one at a time in an SVGA view. addData hands each item to a GiftQueue on a
 * background coroutine scope, then calls tryDraw. tryDraw moves state from idle
 * to waiting, polls one item and passes it to the subclass's playItem on the main thread. playNext
 * sets the view back to idle and then either draws again or calls onQueueFinished when the queue
 * is empty. A waiting or playing state is reset to idle once it is older than the current
 * animation's length, or 12 seconds when no SVGA drawable is set.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.svga2.SvgaClickForwarder
import kotlin.coroutines.CoroutineContext

abstract class BaseQueueSVGAView<T : Any>(context: Context, attrs: AttributeSet?) : SVGAImageView(context, attrs),
    CoroutineScope {

    /**
     * SupervisorJob keeps one failing coroutine from cancelling its siblings, and
     * AudioRoomExceptionHandler receives their uncaught exceptions.
     */
    private val scope = CoroutineScope(
        Dispatchers.Default + SupervisorJob() + AudioRoomExceptionHandler("QueueSVGA[BaseQueueSVGAView]")
    )

    /**
     * The listener added here calls tryDraw, so notifications from the queue are what start
     * playback.
     */
    private val dataList by lazy { GiftQueue(this) }

    private val svgAnimClickListener by lazy { SvgaClickForwarder(QueueEventHandler(this, 0)) }

    /*0：空闲，1：等待播放，2：播放中*/
    @Volatile
    var state = STATE_IDLE

    /**
     * A single reused instance, so that removeCallbacks in scheduleReset can cancel a reset that
     * is still pending.
     */
    private val resetTask = QueueViewDrawTask(this, 4)

    @Volatile
    private var startTime = 0L

    init {
        callback = SvgaCallbackAdapter(this)
        setOnAnimKeyClickListener(svgAnimClickListener)
    }

    open fun getComparator(): Comparator<T> {
        return Comparator { a, b -> if (a === b) 0 else 1 }
    }

    /** The queue GiftQueue guards: items sorted by getComparator, first polled first. */
    @Suppress("UNCHECKED_CAST")
    fun initGiftQueue(): java.util.TreeSet<Any?> = java.util.TreeSet(getComparator()) as java.util.TreeSet<Any?>

    /** Back to idle (QueueViewDrawTask's tear-down after the queue ran out). */
    fun clearState() {
        state = STATE_IDLE
    }

    private fun getErrorTag(): String {
        return try {
            javaClass.simpleName
        } catch (_: Exception) {
            "QueueSVGA[BaseQueueSVGAView]"
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Setting state to idle and clearing the queue drops any items still waiting when the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        state = STATE_IDLE
        coroutineContext.cancelChildren()
        launch {
            dataList.clear()
        }
    }

    fun addData(data: T?) {
        launch {
            LogUtil.d("QueueSVGA[BaseQueueSVGAView]", "addData()")
        }
        // A null item is not queued; it schedules a reset instead.
        if (data == null) {
            scheduleReset()
        } else {
            launch {
                dataList.add(data)
                tryDraw()
            }
        }
    }

    fun tryDraw() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            launch(Dispatchers.Main) { tryDraw() }
            return
        }
        val duration = getDuration()
        // Staleness check. With 60 frames at 20 FPS the duration is 3000 ms, so a draw claimed
        // more than 3 s ago is treated as finished. Because startTime starts at 0, the first call
        // always passes this check.
        if (System.currentTimeMillis() > startTime + duration) {
            /*上次绘制超时，重置状态*/
            val now = System.currentTimeMillis()
            LogUtil.d("QueueSVGA[BaseQueueSVGAView]", "resetRunState start = $startTime , duration = $duration ,current = $now")
            state = STATE_IDLE
        }
        if (state != STATE_IDLE || isAnimating) {
            return
        }
        // The claim is made before the coroutine launches, so another tryDraw that arrives in the
        // meantime returns early.
        state = 1
        startTime = System.currentTimeMillis()
        launch {
            @Suppress("UNCHECKED_CAST") val item = dataList.pollFirst() as T?
            // If the queue is empty, the claim is released so that the next add can draw.
            if (item == null) {
                state = STATE_IDLE
                return@launch
            }
            // Both calls change the view, so they run on the main thread.
            withContext(Dispatchers.Main) {
                setStatePlay(item)
                playItem(item)
            }
        }
    }

    abstract fun playItem(item: T)

    fun playNext() {
        state = STATE_IDLE
        launch {
            if (dataList.isEmpty()) {
                onQueueFinished()
            } else {
                tryDraw()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    open fun setStatePlay(data: T) {
        visibility = View.VISIBLE
        state = 2
    }

    private fun getDuration(): Long {
        val drawable = drawable
        return if (drawable is SVGADrawable) {
            // For example, 60 frames at 20 FPS gives 3 * 1000 = 3000 ms.
            val videoItem = drawable.videoItem
            (videoItem.frames / videoItem.FPS).toLong() * 1000
        } else {
            12_000L
        }
    }

    open fun onAnimKeyClick(key: String) {

    }

    open fun onQueueFinished() {
        LogUtil.d("QueueSVGA[BaseQueueSVGAView]", "onQueueFinished()")
        state = STATE_IDLE
        post(QueueViewDrawTask(this, 2))
    }

    /**
     * Removing the pending reset before posting it again means repeated calls push the single
     * 5-second reset further out instead of stacking up several.
     */
    fun scheduleReset() {
        removeCallbacks(resetTask)
        postDelayed(resetTask, 5_000)
        post(QueueViewDrawTask(this, 3))
    }

    companion object {
        /*初始状态和绘制完成*/
        const val STATE_IDLE = 0
    }

}
