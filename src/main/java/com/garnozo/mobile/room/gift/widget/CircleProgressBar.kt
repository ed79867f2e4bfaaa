/*
 * Draws a circular progress arc. The constructor reads the stroke color and width from styled
 * attributes into a round-capped stroke paint. onSizeChanged fits a square arc rectangle inside
 * the padded area, and onDraw sweeps from the top by a share of a full turn. Setting progress
 * triggers a redraw by itself.
 */
package com.garnozo.mobile.room.gift.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.garnozo.mobile.R.styleable as StyleableAttrs

class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth = 30f
    private val paint = Paint()
    private var arcRect = RectF()
    private var radius = 100f

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.circleProgressBar)

        var strokeColor = obtainStyledAttributes.getColor(0, Color.RED)

        strokeWidth = obtainStyledAttributes.getDimension(1, 30f)

        obtainStyledAttributes.recycle()

        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
            strokeCap = Paint.Cap.ROUND
            color = strokeColor
        }

        if (isInEditMode) {
            progress = 30f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Progress is a percentage: 25 gives a sweep of -90 degrees, counterclockwise from twelve
        // o'clock. arcRect stays empty until onSizeChanged has run.
        canvas.drawArc(arcRect, -90f, -360 * (progress) / 100, false, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val width = w - paddingStart - paddingEnd
        val height = h - paddingTop - paddingBottom

        // The whole stroke width comes off half the smaller padded side. For example, 200x300
        // content with a 30 stroke gives a radius of 70.
        radius = (if (width > height) height.toFloat() else width.toFloat()) / 2 - strokeWidth

        val rectLeft = width / 2f + paddingStart
        val rectTop = height / 2f + paddingTop
        arcRect = RectF(rectLeft - radius, rectTop - radius, rectLeft + radius, rectTop + radius)

    }
}
