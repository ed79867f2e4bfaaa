/*
 * Reads a colour resource as an ARGB int for the given context (its theme applies on API 23 and
 * later), for code that builds spans and pickers outside a layout.
 */
package compat

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorHelper {

    @JvmStatic
    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)
}
