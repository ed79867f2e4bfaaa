/*
 * Reads a colour resource as an ARGB int, or a drawable resource, for the given context (and its
 * theme).
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object ColorUtils {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getDrawable(context: Context, res: Int): Drawable? = ContextCompat.getDrawable(context, res)
}
