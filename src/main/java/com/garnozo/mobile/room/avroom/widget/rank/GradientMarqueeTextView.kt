/*
 * A single-line text view whose marquee never stops and whose text can be painted with a linear
 * gradient of the given colours, across the view (horizontal orientation) or down it. Fewer than two
 * colours, or isGradientEnable off, clear the gradient and the plain text colour shows again.
 */
package com.garnozo.mobile.room.avroom.widget.rank

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class GradientMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var gradientColors: IntArray? = null

    /** While false the gradient is off and the plain text colour shows; the colours are kept. */
    var isGradientEnable: Boolean = true
        set(value) {
            field = value
            applyGradient()
        }
    private var horizontal = true

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }

    fun setColorOrientation(horizontal: Boolean) {
        this.horizontal = horizontal
        applyGradient()
    }

    fun setGradientColor(vararg colors: Int) {
        gradientColors = colors
        applyGradient()
    }

    /** The length the gradient spans along its orientation. */
    protected open fun gradientSpan(): Float = if (horizontal) width.toFloat() else height.toFloat()

    protected fun applyGradient() {
        val colors = gradientColors
        paint.shader = if (!isGradientEnable || colors == null || colors.size < 2) {
            null
        } else {
            val span = gradientSpan().coerceAtLeast(1f)
            LinearGradient(
                0f, 0f, if (horizontal) span else 0f, if (horizontal) 0f else span,
                colors, null, Shader.TileMode.CLAMP
            )
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyGradient()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) super.onWindowFocusChanged(hasWindowFocus)
    }

    override fun isFocused(): Boolean = true
}
