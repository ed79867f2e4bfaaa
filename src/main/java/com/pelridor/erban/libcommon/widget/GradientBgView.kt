/*
 * Strokes a rounded rectangle whose outline is shaded by a horizontal linear gradient from
 * startColor to endColor. The constructor reads the corner radius, colours and stroke width from
 * styled attributes and sets up a single stroke Paint. onDraw builds the gradient on the first
 * draw that has a nonzero size, attaches it as the paint's shader, and reuses it until the size changes.
 */
package com.pelridor.erban.libcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.resource.AttrIds

/**
 * Draws a rounded-rectangle outline stroked with a horizontal linear gradient.
 */
open class GradientBgView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var gradient: LinearGradient? = null
    private var startColor: Int = Color.RED
    private var endColor: Int = Color.BLUE
    private var strokeWidth: Float = 2f
    private val paint: Paint

    private var cornerRadius = 0f
    private var orientation: Int = 0

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, AttrIds.attrs)
            cornerRadius = a.getDimension(3, cornerRadius)
            startColor = a.getColor(4, Color.RED)
            endColor = a.getColor(2, Color.BLUE)
            orientation = a.getInt(0, orientation)
            strokeWidth = a.getDimension(1, 2f)
            a.recycle()
        }
        paint = Paint()
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        gradient = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning early while either side is zero stops the gradient from being built across an
        // empty span.
        if (width == 0) return
        if (height == 0) return

        val gradient = this.gradient
        val paint = this.paint
        val strokeWidth = this.strokeWidth

        if (gradient == null) {
            this.gradient = LinearGradient(
                    strokeWidth / 2, height / 2f,
                    width - strokeWidth / 2, height / 2f,
                    startColor, endColor,
                    Shader.TileMode.CLAMP)
            paint.shader = this.gradient
        }

        // A stroke is centred on its path, so insetting by half the stroke width keeps it inside
        // the view. For example, width 100 with stroke 2 puts the edges at 1 and 99.
        canvas.drawRoundRect(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2, cornerRadius, cornerRadius, paint)
    }
}
