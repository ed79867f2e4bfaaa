/*
 * Draws its text by running the normal TextView drawing five times on the same canvas. Any partly
 * transparent pixels, such as shadow or antialiased edges, are therefore layered and look denser.
 */
package com.garnozo.mobile.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShadowTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        var alpha = 0
        var maxAlpha = 5
        while (alpha < maxAlpha) {
            super.onDraw(canvas)
            alpha++
        }
    }

}
