/*
 * The event search screen's back arrow (kind 29, target the EventSearchActivity): closes the
 * screen.
 */
package launcher

import android.app.Activity

class LauncherCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> (target as Activity).finish()
        }
    }
}
