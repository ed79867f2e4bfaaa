/*
 * A text view whose background can be a plain rounded shape filled with one colour. setSolidColor
 * fills the shape (made on first use, keeping the corner radius set before); a background that is
 * already a GradientDrawable is mutated first and recoloured in place, so other views with the same
 * drawable resource keep their colour. Compound drawables are those of TextView.
 */
package com.qualerix.androidx.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var cornerRadius = 0f

    private fun shape(): GradientDrawable {
        val current = background
        if (current is GradientDrawable) return current.mutate() as GradientDrawable
        val shape = GradientDrawable()
        shape.cornerRadius = cornerRadius
        background = shape
        return shape
    }

    fun setSolidColor(color: Int) {
        shape().setColor(color)
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        shape().cornerRadius = radius
    }
}
