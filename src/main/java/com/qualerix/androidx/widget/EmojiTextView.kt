/*
 * The text view of a room chat row. The message adapter's span builders put everything it shows
 * into its text: nick, level badges and medals as image spans, emoji and colours as spans; the
 * view itself draws that text like any TextView.
 */
package com.qualerix.androidx.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class EmojiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
