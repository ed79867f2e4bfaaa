/*
 * The like (follow) label of the user page: a text view with two states, LIKED and NOT_LIKE.
 * Setting state switches its text between "has attention" and "attention", its colour between
 * grey and the theme colour, and its selected flag, so a selector background follows it too.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R

class V2LikedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var state: Int = NOT_LIKE
        set(value) {
            field = value
            val liked = value == LIKED
            isSelected = liked
            setText(if (liked) R.string.has_attention else R.string.attention)
            setTextColor(ContextCompat.getColor(context, if (liked) R.color.color_ffd4d4d4 else R.color.mm_theme))
        }

    init {
        state = NOT_LIKE
    }

    companion object {
        const val NOT_LIKE = 0
        const val LIKED = 1
    }
}
