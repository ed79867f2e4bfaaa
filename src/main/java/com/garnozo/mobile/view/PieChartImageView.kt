/*
 * The gift cell's icon (list_item_gift's ivGiftImage): an ImageView that draws a pie chart over its
 * image. setPieChartData takes the slice values in order, clockwise from the top; each slice gets
 * its share of the circle (value / sum of values), is shaded translucently so the icon shows
 * through, and is parted from the next by a thin white line. An empty list draws no pie.
 */
package com.garnozo.mobile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PieChartImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var slices: List<Float> = emptyList()
    private val shade = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x4D000000 }
    private val divider = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = context.resources.displayMetrics.density
    }
    private val bounds = RectF()

    fun setPieChartData(data: List<Float>) {
        slices = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = slices.sum()
        if (total <= 0f) return
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        var start = -90f
        for (value in slices) {
            val sweep = 360f * value / total
            canvas.drawArc(bounds, start, sweep, true, shade)
            canvas.drawArc(bounds, start, sweep, true, divider)
            start += sweep
        }
    }
}
