/*
 * A gradient marquee text view whose gradient spans the text itself rather than the whole view, so
 * short names show every colour however wide the view is laid out. It keeps the width and height
 * its first layout params gave it (-100 until then), so a card that resizes it can restore them.
 */
package com.garnozo.mobile.room.avroom.widget.rank

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class FixedGradientMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : GradientMarqueeTextView(context, attrs, defStyleAttr) {

    var originalWidth: Int = -100
    var originalHeight: Int = -100

    override fun gradientSpan(): Float = paint.measureText(text?.toString() ?: "")

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // The first params are the ones inflation gives; later changes keep the recorded size.
        if (params != null && originalWidth == -100 && originalHeight == -100) {
            originalWidth = params.width
            originalHeight = params.height
        }
        super.setLayoutParams(params)
    }
}
