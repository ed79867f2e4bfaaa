/*
 * Text view that paints its glyphs with a horizontal two-color gradient. onDraw draws the text
 * into an offscreen layer, then fills the bounds with the gradient under SRC_IN, so color lands
 * only where text pixels exist. gradientStartX shifts the gradient sideways as a fraction of
 * width.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R.styleable as StyleableAttrs

class GradiantTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var startColor = Color.TRANSPARENT
    var endColor = Color.TRANSPARENT
    var gradient: LinearGradient? = null
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private val matrix = Matrix()

    var gradientStartX: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleableAttrs.gradiantTextView)

            startColor = ta.getColor(1, Color.TRANSPARENT)
            endColor = ta.getColor(0, Color.TRANSPARENT)

            ta.recycle()
        }
        // The black text color only supplies coverage for SRC_IN; the gradient replaces it on
        // screen.
        setTextColor(Color.BLACK)
    }

    override fun onDraw(canvas: Canvas) {
        // The gradient is built once, the first time a non-zero width is seen, and is reused on
        // later frames.
        if (width != 0 && gradient == null) {
            gradient = LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    intArrayOf(startColor, endColor),
                    null,
                    Shader.TileMode.CLAMP
            )
        }

        // The layer isolates the text, so SRC_IN blends against it alone and not against what is
        // already on the canvas.
        val checkpoint = canvas.saveLayer(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                this.paint
        )
        super.onDraw(canvas)

        paint.shader = gradient
        paint.xfermode = xfermode

        matrix.reset()
        // With width 200 and gradientStartX 0.5, the gradient moves 100 px right, and CLAMP fills
        // the uncovered left part with startColor.
        matrix.setTranslate(width * gradientStartX, 0f)

        gradient?.setLocalMatrix(matrix)

        canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                paint
        )

        paint.shader = null
        paint.xfermode = null

        canvas.restoreToCount(checkpoint)
    }
}
