/*
 * Finds the activity behind a context: the context itself when it is one, else the first activity
 * met while unwrapping its ContextWrapper layers; null when there is none (an application or
 * service context).
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
