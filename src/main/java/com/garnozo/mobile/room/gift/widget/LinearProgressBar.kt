/*
 * Draws a horizontal bar as a track in backColor with a two-color gradient segment for the filled
 * part, mirrored in right-to-left layouts. Every progress or size change rebuilds the gradient, so
 * its color stops follow the filled length. onSizeChanged also sets the stroke to the padded
 * height. onDraw clears the shader to paint the track, then applies the gradient to the filled
 * part.
 */
package com.garnozo.mobile.room.gift.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.garnozo.mobile.R.styleable as StyleableAttrs

class LinearProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var firstColor = Color.RED
    var secondColor = Color.GREEN
    private var backColor = Color.GRAY

    private val paint = Paint()

    private var progress = 0f

    fun setBackColor(color: Int) {
        backColor = color
        invalidate()
    }

    fun setProgress(value: Float) {
        // Only the upper bound is clamped. A negative value is kept, and onDraw then draws the
        // track alone.
        progress = if (value > 100f) 100f else value

        updateGradient()
        invalidate()
    }

    /**
     * The stops span only the filled range. For example, left-to-right at 40% of 200 pixels runs
     * from paddingStart to 80, so the filled end always shows secondColor. Right-to-left swaps the
     * colors so that firstColor sits at the right.
     */
    private fun updateGradient() {
        val width = width - paddingStart - paddingEnd
        val isLayoutRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val startX: Float
        val endX: Float
        val startColor: Int
        val endColor: Int
        if (isLayoutRtl) {
            startX = (1 - progress / 100) * width
            endX = width + paddingStart.toFloat()

            startColor = secondColor
            endColor = firstColor
        } else {
            startX = paddingStart.toFloat()
            endX = width * progress / 100

            startColor = firstColor
            endColor = secondColor
        }

        gradient = LinearGradient(startX, 0f, endX, 0f, startColor, endColor, Shader.TileMode.CLAMP)
    }

    private var gradient: LinearGradient? = null

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.linearProgressBar)

        firstColor = obtainStyledAttributes.getColor(3, Color.RED)
        secondColor = obtainStyledAttributes.getColor(2, Color.GREEN)
        backColor = obtainStyledAttributes.getColor(1, Color.GRAY)
        progress = obtainStyledAttributes.getFloat(0, if (isInEditMode) 80f else 0f)

        obtainStyledAttributes.recycle()

        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    fun setProgressRatio(current: Int, max: Int) {
        // A zero max counts as 1, so setProgressRatio(3, 0) gives 300, which then clamps to 100.
        setProgress(current * 100f / (if (max == 0) 1 else max))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val strokeWidth = paint.strokeWidth

        val startX = paddingStart.toFloat()
        // endX is a length here, not a coordinate. The filled segment scales it by progress and
        // then offsets it by startX.
        val endX = width - paddingStart - paddingEnd - strokeWidth

        paint.shader = null
        paint.color = backColor

        val isLayoutRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val rStartX: Float
        val rEndX: Float
        if (isLayoutRtl) {
            rStartX = (1 - progress / 100) * endX + startX
            rEndX = startX + endX
        } else {
            rStartX = startX
            rEndX = endX * progress / 100 + startX
        }

        canvas.drawLine(startX + strokeWidth / 2, height / 2f, startX + endX, height / 2f, paint)

        if (progress <= 0f) return

        paint.color = Color.BLACK
        paint.shader = gradient

        canvas.drawLine(rStartX + strokeWidth / 2, height / 2f, rEndX, height / 2f, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val isInEditMode = isInEditMode
        if (isInEditMode) {
            val maxStroke = 20f
            val minStroke = (h - paddingTop - paddingBottom).toFloat()
            // In the layout editor the stroke is capped at 20 pixels.
            paint.strokeWidth = if (minStroke < maxStroke) minStroke else maxStroke
        } else {
            paint.strokeWidth = (h - paddingTop - paddingBottom).toFloat()
        }

        updateGradient()
    }
}
