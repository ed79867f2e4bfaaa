/*
 * Reports whether the context's configuration uses right-to-left layout.
 */
package com.qualerix.androidx.international.utils

import android.content.Context

object LayoutDirectionUtils {
    @JvmStatic
    fun isRtl(context: Context): Boolean {
        return context.resources.configuration.layoutDirection == 1
    }
}
