/*
 * Colour helpers: a "#RRGGBB"/"#AARRGGBB" string from the server to a colour int (null when it
 * does not parse) or to a Compose colour, and a colour resource id to its colour int.
 */
package com.pelridor.xchat_core.ext

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import com.pelridor.xchat_framework.util.config.BasicConfig

fun String?.toColorIntOrNull(): Int? {
    if (this.isNullOrBlank()) return null
    return try {
        android.graphics.Color.parseColor(this.trim())
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** A string that does not parse gives Color.Unspecified, which leaves the default colour. */
fun String.toComposeColor(): Color {
    val color = toColorIntOrNull() ?: return Color.Unspecified
    return Color(color)
}

fun Int.toColorIntRes(): Int = ContextCompat.getColor(BasicConfig.INSTANCE.appContext, this)
