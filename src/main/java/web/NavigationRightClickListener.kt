/*
 * Click on the web screen's toolbar right image (the one a page puts there, JsActionRunnable kind 0):
 * calls the page's global onNavigationBarRightItemDidClicked(). Kind 8 moved unchanged out of the
 * merged app.room.action.SwitchClickListener, same constructor.
 */
package web

import android.view.View
import com.garnozo.mobile.ui.web.js.BaseJsInterface

// [kind] selects which owner type [target] is and what the click does.
class NavigationRightClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            8 -> {
                val webView = (this.target as BaseJsInterface).webView
                // A null webView makes the click a no-op. Otherwise the page's global JavaScript
                // function of that name is called.
                webView?.loadUrl("javascript:onNavigationBarRightItemDidClicked()")
            }
        }
    }
}
