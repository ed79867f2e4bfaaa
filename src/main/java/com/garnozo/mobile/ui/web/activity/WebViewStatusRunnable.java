/*
 * Runnable that calls a JavaScript function in the activity's WebView, with kind choosing which
 * one, and hands the result to a WebResultCallback of kind 0. When the WebView is null it returns
 * without doing anything, so posting it before the view exists or after it is cleared has no
 * effect.
 */
package com.garnozo.mobile.ui.web.activity;

import android.webkit.WebView;

public final class WebViewStatusRunnable implements Runnable {
    public final int kind;
    public final BaseWebViewActivity activity;

    public WebViewStatusRunnable(int i, BaseWebViewActivity baseWebViewActivity) {
        this.kind = i;
        this.activity = baseWebViewActivity;
    }

    // Kind 0 calls onStart() in the page; any other kind calls getStatus().
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BaseWebViewActivity baseWebViewActivity = this.activity;
        switch (i) {
            case 0:
                WebView webView = baseWebViewActivity.webView;
                if (webView == null) {
                    return;
                }
                // evaluateJavascript runs asynchronously and gives the callback the function's
                // return value as a JSON-encoded string.
                webView.evaluateJavascript("onStart()", new WebResultCallback(0));
                return;
            default:
                WebView webView2 = baseWebViewActivity.webView;
                if (webView2 == null) {
                    return;
                }
                webView2.evaluateJavascript("getStatus()", new WebResultCallback(0));
                return;
        }
    }
}
