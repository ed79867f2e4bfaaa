/*
 * Speaking ripple drawn behind a mic seat's avatar: while started, rings in the wave colour grow
 * from the inner circle to the view's edge and fade out, one every 500 ms; stopWave ends them and
 * clears the view. VipMicroWaveView sets the colour by VIP grade; the seat widgets start the wave
 * while the seat's volume is above zero and stop it when muted or silent.
 */
package com.qualerix.androidx.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

open class MicroWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    /** Each ring's progress, 0 at the inner circle and 1 at the edge. */
    private val rings = ArrayList<Float>()

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = RING_DURATION
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { onTick() }
    }

    private var lastTick = 0L
    private var lastSpawn = 0L

    fun setWaveColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun startWave() {
        if (animator.isRunning) return
        lastTick = System.currentTimeMillis()
        lastSpawn = 0L
        animator.start()
    }

    fun stopWave() {
        animator.cancel()
        rings.clear()
        invalidate()
    }

    private fun onTick() {
        val now = System.currentTimeMillis()
        val step = (now - lastTick).toFloat() / RING_DURATION
        lastTick = now
        for (i in rings.indices) rings[i] = rings[i] + step
        rings.removeAll { it >= 1f }
        if (now - lastSpawn >= SPAWN_INTERVAL) {
            rings.add(0f)
            lastSpawn = now
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxRadius = minOf(width, height) / 2f
        if (maxRadius <= 0f) return
        val minRadius = maxRadius * INNER_RATIO
        val baseAlpha = paint.alpha
        for (progress in rings) {
            paint.alpha = ((1f - progress) * baseAlpha).toInt()
            canvas.drawCircle(width / 2f, height / 2f, minRadius + (maxRadius - minRadius) * progress, paint)
        }
        paint.alpha = baseAlpha
    }

    override fun onDetachedFromWindow() {
        stopWave()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val RING_DURATION = 1500L
        const val SPAWN_INTERVAL = 500L
        const val INNER_RATIO = 0.7f
    }
}
