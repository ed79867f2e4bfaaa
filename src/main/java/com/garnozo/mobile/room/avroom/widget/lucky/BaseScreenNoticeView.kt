/*
 * Queues banner notices and plays them one at a time as SVGA animations on this image view, hiding
 * the view once the queue is empty. Subclasses add notices through getGiftVoInfo, call showNext to
 * start, and receive each parsed animation in onVideoReady and each nonzero room event in
 * onRoomEvent. The isPlaying flag is shared by the finish callback, showNext and the parse
 * callback, so the next notice starts only after the current one finishes. Room events are
 * subscribed while the view is attached, and the subscription is dropped on detach.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.garnozo.mobile.utils.LinkedListUtils
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.svg.loadFormAssets
import com.pelridor.xchat_core.room.bean.BannerNoticeInfo
import io.reactivex.disposables.Disposable
import utils.ListUtils
import java.util.LinkedList

abstract class BaseScreenNoticeView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : SVGAImageView(context, attrs, defStyleAttr) {

    private var subscription: Disposable? = null
    /**
     * The queue is created on first use with no locking, so every access must come from one
     * thread.
     */
    private val giftVoInfo = lazy(LazyThreadSafetyMode.NONE) { LinkedList<BannerNoticeInfo>() }
    private var isPlaying = false

    init {
        callback = object : SVGACallback {
            // When an animation ends, the next queued notice is chained directly; the view hides
            // only when nothing is left.
            override fun onFinished() {
                isPlaying = false
                if (getGiftVoInfo().isNotEmpty()) {
                    showNext()
                } else {
                    visibility = View.GONE
                    isPlaying = false
                    hideSelf()
                }
            }

            override fun onRepeat() {}

            override fun onPause() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }

    }

    protected fun getGiftVoInfo() = giftVoInfo.value

    protected fun showNext() {
        // A notice in progress is never interrupted; items queued meanwhile are picked up from
        // onFinished.
        if (isPlaying) return
        if ((ListUtils.isEmpty(getGiftVoInfo()))) {
            isPlaying = false
            hideSelf()
            return
        }
        // The queue head is removed here; a null result is handled like an empty queue.
        val next = LinkedListUtils.removeFirstOrNull(getGiftVoInfo(), getErrorTag())
        if (null != next) {
            visibility = View.VISIBLE
            isPlaying = true
            loadSvga(next)
        } else {
            isPlaying = false
            hideSelf()
        }
    }

    protected open fun applyColorSpan(
        builder: SpannableStringBuilder,
        lo: Int,
        hi: Int,
        @ColorRes id: Int
    ) {
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, id)),
            lo,
            hi,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    abstract fun onVideoReady(entity: SVGAVideoEntity, info: BannerNoticeInfo)

    abstract fun onRoomEvent(event: RoomEvent)

    private fun hideSelf() {
        visibility = View.GONE
        clearAnimation()
        w()
    }

    /**
     * The subclass's simple class name is used as the tag, with a fixed fallback if the lookup
     * throws.
     */
    private fun getErrorTag(): String {
        return try {
            this::class.java.simpleName
        } catch (e: Exception) {
            "ScreenNoticeView"
        }
    }

    private fun loadSvga(info: BannerNoticeInfo) {
        val source = info.source
        val callback = object : SVGAParser.ParseCallback {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // isPlaying is already true from showNext while parsing, and playback is
                // expected to start inside onVideoReady.
                onVideoReady(videoItem, info)
                isPlaying = true
            }

            override fun onError() {
                // A parse failure drops this notice and hides the view; other queued notices wait
                // until showNext is called again.
                isPlaying = false
                hideSelf()
            }

        }
        loadFormAssets(this, source, false, true, callback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscription = RxJavaSubjectProvider.get().chatRoomEventObservable.sub {
            // Null events and events with code 0 are never forwarded to subclasses.
            if (null != it && it.event != 0)
                onRoomEvent(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideSelf()
        // Dispose only when not already disposed, then clear the reference so the next attach
        // subscribes afresh.
        if (null != subscription?.takeIf { !it.isDisposed }) subscription?.dispose()
        subscription = null
    }

    companion object

}
