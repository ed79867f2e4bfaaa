/*
 * Receives what a script run through WebView.evaluateJavascript returned. The pages answer these
 * calls through their own bridge, so the value is only logged, tagged with the caller's kind.
 */
package com.garnozo.mobile.ui.web.activity;

import android.webkit.ValueCallback;

import com.qualerix.library_utils.log.LogUtil;

public final class WebResultCallback implements ValueCallback<String> {
    public final int kind;

    public WebResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        LogUtil.d("WebResultCallback", "script result (" + kind + "): " + value);
    }
}
