/*
 * A frame that makes its WebView in code rather than from the layout, so the web page of a bottom
 * sheet (room banners, web status dialogs) can be torn down on its own. webview is the page view
 * (null once destroyed); destroyWebView takes it out of the frame and destroys it (also after its
 * renderer died); destroy stops the page, clears it and then does the same when the dialog goes.
 */
package com.garnozo.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

class DynamicWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var webview: WebView? = WebView(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
        private set

    fun destroyWebView() {
        val view = webview ?: return
        webview = null
        (view.parent as? ViewGroup)?.removeView(view)
        view.destroy()
    }

    fun destroy() {
        webview?.run {
            stopLoading()
            loadUrl("about:blank")
            clearHistory()
        }
        destroyWebView()
    }
}
