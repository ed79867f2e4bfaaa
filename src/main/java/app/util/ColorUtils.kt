/*
 * Reads a colour resource as an ARGB int for the given context (and its theme).
 */
package app.util

import android.content.Context
import androidx.core.content.ContextCompat

object ColorUtils {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
