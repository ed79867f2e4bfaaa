/*
 * A gradient marquee text view whose gradient spans the text itself rather than the whole view, so
 * short names show every colour however wide the view is laid out.
 */
package com.garnozo.mobile.room.avroom.widget.rank

import android.content.Context
import android.util.AttributeSet

class FixedGradientMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : GradientMarqueeTextView(context, attrs, defStyleAttr) {

    override fun gradientSpan(): Float = paint.measureText(text?.toString() ?: "")
}
