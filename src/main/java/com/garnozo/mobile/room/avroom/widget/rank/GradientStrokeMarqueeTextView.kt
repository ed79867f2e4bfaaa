/*
 * A gradient marquee text view that can outline its text: with a positive stroke width it first
 * draws the text as a stroke of that width, painted with the stroke colours, then the text itself
 * on top.
 */
package com.garnozo.mobile.room.avroom.widget.rank

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

class GradientStrokeMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : GradientMarqueeTextView(context, attrs, defStyleAttr) {

    var strokeShader: Shader? = null
    var strokeWidthPx = 0f
    private var strokeStartColor = 0
    private var strokeEndColor = 0
    private var builtStrokeShader: Shader? = null

    fun setStrokeWidth(width: Int) {
        strokeWidthPx = width.toFloat()
        invalidate()
    }

    fun setStrokeColor(startColor: Int, endColor: Int) {
        strokeStartColor = startColor
        strokeEndColor = endColor
        strokeShader = LinearGradient(
            0f, 0f, width.coerceAtLeast(1).toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP
        )
        builtStrokeShader = strokeShader
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (strokeShader != null && strokeShader === builtStrokeShader) {
            setStrokeColor(strokeStartColor, strokeEndColor)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidthPx > 0f && strokeShader != null) {
            val fillShader = paint.shader
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidthPx
            paint.shader = strokeShader
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0f
            paint.shader = fillShader
        }
        super.onDraw(canvas)
    }
}
