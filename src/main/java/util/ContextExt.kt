/* Finds the activity behind a context: wrappers (such as a view's themed context) are peeled off
   one by one until an Activity is reached; with no activity underneath, the innermost context is
   returned. */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.unwrapContext(): Context {
    var current = this
    while (current !is Activity && current is ContextWrapper) {
        val base = current.baseContext ?: break
        current = base
    }
    return current
}
