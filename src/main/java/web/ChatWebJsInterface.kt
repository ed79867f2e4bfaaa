/*
 * Bridges a web page in a BaseWebViewActivity to native code. The annotated methods are called
 * from page JavaScript and do no UI work themselves: each wraps its request in a runnable and
 * posts it to the activity's UI thread. giveFriendVip goes the other way, calling the page's
 * giveFriendVIP function with escaped arguments.
 */
package web

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.garnozo.mobile.ui.web.activity.BaseWebViewActivity
import com.garnozo.mobile.ui.web.activity.WebResultCallback
import com.garnozo.mobile.ui.web.js.BaseJsInterface
import jstasks.ChooseFriendsRunnable
import uitasks.SetStatusBarDarkRunnable

class ChatWebJsInterface(webView: WebView?, mActivity: BaseWebViewActivity<*, *>) : BaseJsInterface(
    webView, mActivity
) {

    @JvmField
    val webActivity: BaseWebViewActivity<*, *> = mActivity

    @JavascriptInterface
    fun chooseFriends() {
        val chooseFriendsRunnable = ChooseFriendsRunnable(this, 9)
        webActivity.runOnUiThread(chooseFriendsRunnable)
    }

    fun giveFriendVip(uid: Long, url: String?, nick: String?) {
        if (webView == null) return
        // Example: uid 7 and nick O'Neil give giveFriendVIP('7','…','O\'Neil'); a null url or nick
        // is inserted as the text null.
        val script = "giveFriendVIP('$uid','${escapeJs(url)}','${escapeJs(nick)}')"
        webView.evaluateJavascript(script, WebResultCallback(5))
    }

    // Makes a value safe to place inside a single-quoted JavaScript string literal.
    private fun escapeJs(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")

    @JavascriptInterface
    fun setStatusBarDark(isStatusBarDark: Boolean) {
        val setStatusBarDark = SetStatusBarDarkRunnable(this, isStatusBarDark, 10)
        webActivity.runOnUiThread(setStatusBarDark)
    }

    @JavascriptInterface
    fun shareLiveActivity(liveActivityId: String) {
        val shareLiveActivitRunnable = ShareLiveEventRunnable(0, this, liveActivityId)
        webActivity.runOnUiThread(shareLiveActivitRunnable)
    }

}
