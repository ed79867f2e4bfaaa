/*
 * Runnable that performs one deferred task for the web screen, chosen by kind. The type of
 * taskList depends on the kind: a WebViewInfo to share for kind 0, where the activity must be a
 * CommonWebViewActivity; a LiveEventsPaymentDialog to show for kind 1; or a String that controls
 * the toolbar for any other kind. A wrong type for the kind throws ClassCastException.
 */
package com.garnozo.mobile.ui.web.activity;

import android.view.View;

import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog;
import com.pelridor.xchat_core.redpacket.bean.WebViewInfo;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class WebViewTaskRunnable implements Runnable {
    public final int kind;
    public final BaseWebViewActivity activity;
    public final Object taskList;

    public WebViewTaskRunnable(BaseWebViewActivity baseWebViewActivity, Object obj, int i) {
        this.kind = i;
        this.activity = baseWebViewActivity;
        this.taskList = obj;
    }

    // Kind 0 shares to a platform, kind 1 shows the payment dialog, any other kind updates the toolbar visibility.
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.taskList;
        BaseWebViewActivity baseWebViewActivity = this.activity;
        switch (i) {
            case 0:
                CommonWebViewActivity$shareDialogDelegateShareToPlatform$1.b((CommonWebViewActivity) baseWebViewActivity, (WebViewInfo) obj);
                return;
            case 1:
                ArrayList arrayList = BaseWebViewActivity.httpSchemes;
                baseWebViewActivity.showDialogFragment((LiveEventsPaymentDialog) obj);
                return;
            default:
                View toolbar = baseWebViewActivity.getToolbar();
                if (toolbar != null) {
                    String str = (String) obj;
                    boolean z = false;
                    // The match is case-sensitive, and a null string counts as no match. For
                    // example, "page?hideNav=1" hides the toolbar, while null or "HideNav" leaves
                    // it shown.
                    if (str != null && StringsKt.contains(str, "hideNav", false)) {
                        z = true;
                    }
                    // 8 is View.GONE, so a hidden toolbar also gives up its layout space; 0 is
                    // View.VISIBLE.
                    toolbar.setVisibility(z ? 8 : 0);
                    return;
                }
                return;
        }
    }
}
