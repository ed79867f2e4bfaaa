/*
 * Hosts gift playback: it inflates a layout holding an SVGA player and a separate effect view, and
 * registers itself as the player's callback so playback events come back here. The player runs one
 * loop and clears its frame after stopping or detaching. A GiftEffectHandler is built on first
 * request. On detach its pending work is removed and it is dropped, so each reattach starts with a
 * fresh one.
 */
package com.garnozo.mobile.room.avroom.widget.gift.effct

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import com.opensource.svgaplayer.SVGACallback
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.gone

import app.gift3.GiftEffectHandler
import app.gift3.GiftDisplayHost

import kotlin.LazyThreadSafetyMode
import databinding.LayoutWidgetGiftEffectsBinding

class GiftEffectsView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), SVGACallback {

    private val screenWidth by lazy(LazyThreadSafetyMode.NONE) { context.resources.displayMetrics.widthPixels }
    private val builder by lazy(LazyThreadSafetyMode.NONE) { SpannableStringBuilder() }
    private val isRtl by lazy(LazyThreadSafetyMode.NONE) { context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL }
    val binding: LayoutWidgetGiftEffectsBinding
    /**
     * One full turn, pivoting on the view's own centre at 0.5 of its width and height.
     */
    private val rotateAnim: Animation by lazy(LazyThreadSafetyMode.NONE) {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    }

    private var effectsHandler: GiftEffectHandler? = null
    /**
     * Built on first call rather than in init; once onDetachedFromWindow nulls it, the next call
     * builds a new one bound to this view.
     */
    private fun getEffectsHandler(): GiftEffectHandler {
        if (effectsHandler == null) {
            effectsHandler = GiftEffectHandler(this)
        }
        return effectsHandler!!
    }

    init {
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // FrameLayout.
        binding = LayoutWidgetGiftEffectsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.giftSvga.apply {
            callback = this@GiftEffectsView
            clearsAfterDetached = true
            clearsAfterStop = true
            loops = 1
        }
    }

    var _delegate by WeakReferenceDelegate<GiftDisplayHost>()

    override fun onFinished() {
        // Hides the effect view and stops any animation still running on it.
        binding.effectView.gone()
        binding.effectView.clearAnimation()
    }

    override fun onDetachedFromWindow() {
        binding.effectView.clearAnimation()
        binding.giftSvga.apply {
            // Unhooked before the player is torn down, so no playback event reaches this view
            // during teardown.
            callback = null
            c()
            m()
            clearAnimation()
            setVideoItem(null)
        }
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // against a detached view.
        effectsHandler?.removeCallbacksAndMessages(null)
        effectsHandler = null
        super.onDetachedFromWindow()
    }


    /**
     * Left empty: frame and percentage updates are not used here.
     */
    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onStart() {
    }
}
