/*
 * Shows an SVGA speaking wave whose opacity follows the speaker's volume and fades out after a
 * pause in speech. Each accepted sample in updateVolume cancels any running fade and re-arms a
 * delayed hide. It then animates alpha toward a value read off showAnimator's overshoot curve. The
 * first such sample also calls k, and it does not call k again until a detach resets waveStarted,
 * calls m and cancels both animators.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator

import com.opensource.svgaplayer.SVGAImageView

class SvgaMicroWaveView(context: Context, attrs: AttributeSet?) :
    SVGAImageView(context, attrs) {

    /**
     * Milliseconds of quiet after the last accepted volume sample before the fade starts.
     */
    private val hideDelay = 1500L

    private val hideRunnable = Runnable {
        fadeAnimator.setFloatValues(alpha, 0f)
        fadeAnimator.start()
    }

    private var waveStarted = false

    /**
     * This animator is never started; updateVolume only uses it to map a fraction to its
     * overshoot-interpolated value.
     */
    private val showAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = OvershootInterpolator()
        duration = 250
    }

    private val updateListener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
        alpha = valueAnimator.animatedValue as Float
    }

    /**
     * When a fade ends, alpha is pinned at 0 so the view stays hidden until the next loud sample.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            alpha = DEFAULT_INDEX.toFloat()
        }
    }

    private val fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 500
        addUpdateListener(updateListener)
        addListener(animatorListener)
    }


    init {
        loops = -1
        alpha = 0F
    }


    fun updateVolume(speakerVolume: Int) {
        // Samples below 5 are ignored and do not push back the hide timer, so the fade begins 1500
        // ms after the last sample of 5 or more.
        if (speakerVolume < 5) {
            return
        }
        fadeAnimator.cancel()
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, hideDelay)

        showAnimator.apply {
            // A volume of 75 gives fraction 0.5. The overshoot curve can yield values above 1, so
            // the result goes through coerceIn with the bounds 0 and 1 before it becomes the target alpha.
            setCurrentFraction(speakerVolume / 150f)
            animate().alpha((animatedValue as Float).coerceIn(0f, 1f)).duration = 250
        }

        if (waveStarted.not()) {
            waveStarted = true
            k()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        fadeAnimator.addUpdateListener(updateListener)
        fadeAnimator.addListener(animatorListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        waveStarted = false
        m()
        showAnimator.cancel()
        fadeAnimator.cancel()
        fadeAnimator.removeUpdateListener(updateListener)
        fadeAnimator.removeListener(animatorListener)
    }

    fun setSvga(svgaUrl: String?) {
        svgaUrl?.let {
            f(it, com.opensource.svgaplayer.e(0, 0, 0, 0x3B))
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
