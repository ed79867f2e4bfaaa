/*
 * Dialog button listener for a WebView SSL error prompt. The kind fixed at construction decides
 * whether the stored SslErrorHandler cancels the page load or proceeds with it. If the handler is
 * null, both branches return without doing anything.
 */
package com.garnozo.mobile.ui.web.activity;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import java.util.ArrayList;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SslErrorHandler handler;

    public SslErrorClickListener(SslErrorHandler sslErrorHandler, int kind) {
        this.kind = kind;
        this.handler = sslErrorHandler;
    }

    // Kind 0 cancels the load; any other kind proceeds despite the SSL error.
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                arrayList = BaseWebViewActivity.httpSchemes;
                SslErrorHandler sslErrorHandler = this.handler;
                if (sslErrorHandler == null) {
                    return;
                }
                // cancel() aborts loading the resource that failed the certificate check.
                sslErrorHandler.cancel();
                return;
            default:
                arrayList = BaseWebViewActivity.httpSchemes;
                SslErrorHandler sslErrorHandler2 = this.handler;
                if (sslErrorHandler2 == null) {
                    return;
                }
                // proceed() continues the load over the connection whose certificate failed
                // validation.
                sslErrorHandler2.proceed();
                return;
        }
    }
}
