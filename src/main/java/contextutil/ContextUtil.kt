/*
 * Finds the activity behind a view's context: unwrap follows ContextWrapper bases (themes, Hilt or
 * dialog wrappers) until it meets an Activity, and gives the context itself when there is none.
 */
package contextutil

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtil {
    @JvmStatic
    fun unwrap(context: Context): Context {
        var current: Context = context
        while (current !is Activity && current is ContextWrapper) {
            val base = current.baseContext ?: break
            if (base === current) break
            current = base
        }
        return if (current is Activity) current else context
    }
}
