/*
 * Loading skeleton for the game centre header and game tiles (and the Discover header): a skeleton
 * group whose placeholders show from inflation until setShowSkeleton(false), with a light shimmer
 * band sweeping down over it while it is attached and showing. The shimmer runs on a repeating
 * animator (SkeletonShimmerUpdateListener moves the band, SwitchAnimatorListener kind 0 handles each
 * repeat through restartShimmer). A caller that hides the skeleton while it animates sets
 * pendingStop, and the animator then stops at the end of its current sweep instead of being cut off.
 * The skeleton listener hears when the shimmer stops.
 */
package com.garnozo.mobile.view.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import app.ui.anim.SwitchAnimatorListener

class SkeletonViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : io.rmiri.skeleton.SkeletonViewGroup(context, attrs) {

    /** Shimmer look: shimmerMode 0 restarts a pending shimmer at once, any other fades it in. */
    class Config {
        @JvmField var shimmerMode: Int = 0
        @JvmField var baseColor: Int = 0x14FFFFFF
        @JvmField var highlightColor: Int = 0x66FFFFFF
        @JvmField var duration: Long = 1200L
    }

    @JvmField val config = Config()

    /** Number of sweeps started since the shimmer began. */
    var shimmerState = 0
    /** The band is drawn during the current sweep. */
    var shimmering = false
    /** The skeleton was shown again while the animator ran: the band returns at the next sweep. */
    var pendingShimmer = false
    var shimmerColors: IntArray = intArrayOf(config.baseColor, config.highlightColor, config.baseColor)
    /** Sweep progress from 0 (band above the top) to 1 (band below the bottom). */
    var translateY = 0f
    /** The animator's fraction of the current sweep. */
    var startDelay = 0f
    var isAnimating = false
    var pendingStop = false

    private var showing = true
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Placeholders are shown from the start; binding the real content hides them.
        setShowSkeleton(true)
    }

    override fun setShowSkeleton(show: Boolean) {
        super.setShowSkeleton(show)
        showing = show
        if (show) {
            if (isAnimating) {
                if (!shimmering) pendingShimmer = true
            } else if (isAttachedToWindow) {
                startShimmer()
            }
        }
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (showing && !isAnimating) startShimmer()
    }

    override fun onDetachedFromWindow() {
        stopShimmer()
        super.onDetachedFromWindow()
    }

    private fun startShimmer() {
        pendingStop = false
        shimmering = true
        shimmerState = 1
        shimmerColors = intArrayOf(config.baseColor, config.highlightColor, config.baseColor)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = config.duration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(SkeletonShimmerUpdateListener(this@SkeletonViewGroup, 3))
            addListener(SwitchAnimatorListener(this@SkeletonViewGroup, 0))
            start()
        }
        isAnimating = true
    }

    private fun stopShimmer() {
        val running = animator
        animator = null
        isAnimating = false
        shimmering = false
        pendingShimmer = false
        pendingStop = false
        running?.cancel()
        invalidate()
        if (running != null) skeletonListener?.onFinishAnimation()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!showing || !shimmering || width == 0 || height == 0) return
        val band = height / 2f
        val centre = translateY * (height + 2 * band) - band
        paint.shader = LinearGradient(
            0f, centre - band, 0f, centre + band, shimmerColors, null, Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    companion object {
        /**
         * Called at each repeat of the shimmer animator: stops it when a stop is pending, otherwise
         * starts the next sweep with the full base/highlight/base colours.
         */
        @JvmStatic
        fun restartShimmer(view: SkeletonViewGroup) {
            if (view.pendingStop || !view.isAttachedToWindow) {
                view.stopShimmer()
                return
            }
            view.shimmering = true
            view.pendingShimmer = false
            view.shimmerColors = intArrayOf(view.config.baseColor, view.config.highlightColor, view.config.baseColor)
            view.shimmerState++
            view.invalidate()
        }
    }
}
