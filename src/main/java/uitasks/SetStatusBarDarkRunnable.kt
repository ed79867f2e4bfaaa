/*
 * The web page's status bar call (ChatWebJsInterface.setStatusBarDark), run on the UI thread: true
 * gives the web screen dark status bar icons, false light ones. Kind 10 of the merged
 * app.dispatch.ActionRunnable, moved here with the same constructor.
 */
package uitasks

import app.util5.CompatHelper
import web.ChatWebJsInterface

class SetStatusBarDarkRunnable(
    private val target: Any,
    private val flag: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                val jsInterface = target as ChatWebJsInterface
                CompatHelper.setStatusBarLightMode(jsInterface.webActivity, flag)
            }
        }
    }
}
