/*
 * Plays a one-shot celebration animation when a single gift arrives with one of a fixed set of
 * combo counts in a video room. Gift events reach onReceiveGiftMsg only while the view is
 * registered with CoreManager, which happens between attach and detach. Qualifying gifts are
 * queued, and playNext starts at most one animation at a time, guarded by isPlaying. reset() stops
 * and hides the view and, if gifts remain queued, starts the next one. Detaching unregisters the
 * view, drops its callback, empties the queue and resets.
 */
package com.garnozo.mobile.room.avroom.widget.gift.threshold

import android.content.Context
import android.util.AttributeSet

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.e
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.gift.IGiftCoreClient
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager

import java.util.concurrent.ConcurrentLinkedQueue

import app.gift.threshold.ThresholdViewCallback

import kotlin.LazyThreadSafetyMode

/**
 * description: 礼物高阶动画
 */

class GiftThresholdView(context: Context, attributeSet: AttributeSet?)
    : SVGAImageView(context, attributeSet) {

    /**
     * Holds qualifying gifts in arrival order; poll in playNext takes the oldest.
     */
    private val giftQueue by lazy(LazyThreadSafetyMode.NONE) { ConcurrentLinkedQueue<GiftReceiveInfo>() }

    /**
     * Set true only inside the block handed to f with the chosen path, and cleared by reset() or
     * when no path is found.
     */
    private var isPlaying = false

    init {
        this.clearsAfterStop = true
        this.callback = ThresholdViewCallback(this@GiftThresholdView)
        this.loops = 1
    }

    fun playNext() {
        if (isPlaying || giftQueue.isEmpty()) return
        var mSvgaUrl: String? = null
        giftQueue.poll()?.apply {
            // Maps the combo count to a bundled asset path, e.g. 520 gives "svga/520.svga". Any
            // other count gives an empty string, which the check below treats as nothing to play.
            mSvgaUrl = when (comboFrequencyCount) {
                10L -> "svga/10.svga"
                66L -> "svga/66.svga"
                99L -> "svga/99.svga"
                188L -> "svga/188.svga"
                520L -> "svga/520.svga"
                1314L -> "svga/1314.svga"
                9999L -> "svga/9999.svga"
                33333L -> "svga/33333.svga"
                77777L -> "svga/77777.svga"
                99999L -> "svga/99999.svga"
                else -> ""
            }
        } ?: run {
            isPlaying = false
            return
        }
        val url = mSvgaUrl
        if (!url.isNullOrEmpty()) {
            f(url, e(0, 0, 1, 31)) {
                isPlaying = true
                visibility = VISIBLE
            }
            return
        }
        // An unmatched count drops that gift without playing, and the queue is not advanced here,
        // so the next gift waits for another event or reset().
        isPlaying = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CoreManager.addClient(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CoreManager.removeClient(this)
        this.callback = null
        giftQueue.clear()
        reset()
    }


    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onReceiveGiftMsg(info: GiftReceiveInfo?) {
        // Only non-null events in a video live or multi-video room with giftNum exactly 1 and a
        // listed combo count are queued; e.g. one gift at combo 66 qualifies, while two gifts at
        // 66 or one at 67 do not.
        if (info != null
            && (AvRoomDataManager.get()
                .isVideoLiveRoom || AvRoomDataManager.get().isMultiVideoRoom)
            && info.giftNum == 1
            && (info.comboFrequencyCount == 10L || info.comboFrequencyCount == 66L
                    || info.comboFrequencyCount == 99L || info.comboFrequencyCount == 188L
                    || info.comboFrequencyCount == 520L || info.comboFrequencyCount == 1314L
                    || info.comboFrequencyCount == 9999L || info.comboFrequencyCount == 33333L
                    || info.comboFrequencyCount == 77777L || info.comboFrequencyCount == 99999L)
        ) {
            giftQueue.add(info.apply {
                // The received instance itself is queued, with its roomId blanked in place.
                roomId = ""
            })
            // Exceptions from starting playback are printed and swallowed so they don't escape the
            // event dispatch.
            try {
                playNext()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun reset() {
        this.m()
        this.clearAnimation()
        // Cleared before playNext, which would otherwise return at once.
        isPlaying = false
        visibility = GONE
        if (giftQueue.isNotEmpty()) {
            playNext()
        }
    }
}
