/*
 * Toolbar click listener for the common web screen, with kind choosing one of two actions. The
 * back action steps back through the WebView history and closes the screen only when there is no
 * WebView or no history. The share action opens a ShareDialog that reports back to the activity as
 * its delegate.
 */
package com.garnozo.mobile.ui.web.activity;

import android.view.View;
import android.webkit.WebView;

import app.share.ShareDialog;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final CommonWebViewActivity activity;

    public ToolbarClickListener(CommonWebViewActivity commonWebViewActivity, int i) {
        this.kind = i;
        this.activity = commonWebViewActivity;
    }

    // Kind 0 navigates back in the page or closes the screen; any other kind opens the share dialog.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = CommonWebViewActivity.FLAGS;
                WebView webView = this.activity.webView;
                // The field is read again before goBack. If it has become null in between, the
                // click does nothing instead of finishing the screen.
                if (webView != null && webView.canGoBack()) {
                    WebView webView2 = this.activity.webView;
                    if (webView2 != null) {
                        webView2.goBack();
                        return;
                    }
                    return;
                }
                this.activity.finish();
                return;
            default:
                int i2 = CommonWebViewActivity.FLAGS;
                // A new dialog is built and shown on every click.
                ShareDialog shareDialog = new ShareDialog(this.activity, 6);
                shareDialog.setDelegate(this.activity);
                shareDialog.show();
                return;
        }
    }
}
