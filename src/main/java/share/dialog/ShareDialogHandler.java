/*
 * Builds the AppCall for sharing quote content, choosing a native or a web share dialog by the int
 * state given at construction. The constructor stores the LoggingMeta, whose activity, logging and
 * createBaseAppCall every branch relies on. Native branches check the content with an e validator,
 * look up a DialogFeature for the content class and attach a ShareRequestHolder. Web branches fill
 * a Bundle of string params for the feed or share dialog instead. createAppCall assigns no fields,
 * so one handler can build any number of calls.
 */
package share.dialog;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.share.internal.e;
import com.facebook.share.widget.ShareDialog$Mode;

import kotlin.reflect.w_2;

import app.platform.AppCall;
import app.platform.AppIdentity;
import app.platform.DialogBase;
import app.platform.DialogController;
import app.platform.DialogFeature;

import app.share.model.QuoteShareContent;
import app.share.model.ShareHashtag;

public final class ShareDialogHandler {

    /**
     * Dereferenced in every createAppCall branch, so it must be non-null before that method runs.
     */
    public LoggingMeta dialog;
    /**
     * Selects the createAppCall branch: 0 native without logging, 1 feed web dialog, 2 logged
     * native, 3 native checked with e.c, any other value the share web dialog.
     */
    public int state;
    public final Object lock;

    /**
     * Runs the no-arg constructor first so lock is set, then records state; dialog is stored the
     * same way for every state, including 0 and values outside 1 to 4.
     */
    public ShareDialogHandler(LoggingMeta dialog, int state) {
        this();
        this.state = state;
        switch (state) {
            case 1:
                this.dialog = dialog;
                ShareDialog$Mode dialog$Mode1 = ShareDialog$Mode.FEED;
                return;
            case 2:
                this.dialog = dialog;
                ShareDialog$Mode dialog$Mode2 = ShareDialog$Mode.NATIVE;
                return;
            case 3:
                this.dialog = dialog;
                ShareDialog$Mode dialog$Mode3 = ShareDialog$Mode.NATIVE;
                return;
            case 4:
                this.dialog = dialog;
                ShareDialog$Mode dialog$Mode4 = ShareDialog$Mode.WEB;
                return;
            default:
                this.dialog = dialog;
                ShareDialog$Mode dialog$Mode5 = ShareDialog$Mode.NATIVE;
                return;
        }
    }

    public ShareDialogHandler() {
        lock = DialogBase.DEFAULT_MODE;
    }

    public final AppCall createAppCall(QuoteShareContent shareQuoteContent) {
        DialogFeature requestResultDataKey = null;
        LoggingMeta shareDialog;
        com.facebook.share.internal.d_2 resultProcessor = e.b;
        com.facebook.share.internal.c_2 api = e.a;
        shareDialog = dialog;
        switch (state) {
            // State 0 checks the content with e.b before the base call is made, and logs no share.
            case 0: {
                e.b(shareQuoteContent, resultProcessor);
                AppCall appCall = shareDialog.createBaseAppCall();
                int requestCode = LoggingMeta.DEFAULT_REQUEST_CODE;
                // A null feature means no native dialog for this content class; the method then
                // returns null and the AppCall from createBaseAppCall is dropped.
                requestResultDataKey = w_2.r(shareQuoteContent.getClass());
                if (requestResultDataKey == null)
                    return null;
                DialogController.setupAppCallForNativeDialog(
                        appCall,
                        new ShareRequestHolder(appCall, shareQuoteContent, 0),
                        requestResultDataKey);
                return appCall;
            }
            // State 1 logs the share as FEED and builds the base call before the e.a check, the
            // reverse of the order used by the native branches.
            case 1: {
                if (shareDialog.activity != null) {
                    LoggingMeta.logDialogShare(shareDialog, shareDialog.activity, shareQuoteContent, ShareDialog$Mode.FEED);
                } else {
                    LoggingMeta.logDialogShare(shareDialog, null, shareQuoteContent, ShareDialog$Mode.FEED);
                }
                AppCall appCall1 = shareDialog.createBaseAppCall();
                e.b(shareQuoteContent, api);
                Bundle baseAppCall = new Bundle();
                Uri uri = shareQuoteContent.getContentUrl();
                // putString is called for link, quote and hashtag whether or not each value is
                // null; the link is the content URL as text.
                AppIdentity.putString(baseAppCall, "link", uri == null ? null : uri.toString());
                AppIdentity.putString(baseAppCall, "quote", shareQuoteContent.getQuote());
                ShareHashtag hashtag = shareQuoteContent.getShareHashtag();
                AppIdentity.putString(baseAppCall, "hashtag", hashtag == null ? null : hashtag.getHashtag());
                DialogController.setupAppCallForWebDialog(appCall1, "feed", baseAppCall);
                return appCall1;
            }
            // State 2 matches state 0 but logs the share as NATIVE first and tags the holder with
            // mode 1.
            case 2: {
                if (shareDialog.activity != null) {
                    LoggingMeta.logDialogShare(shareDialog, shareDialog.activity, shareQuoteContent, ShareDialog$Mode.NATIVE);
                } else {
                    LoggingMeta.logDialogShare(shareDialog, null, shareQuoteContent, ShareDialog$Mode.NATIVE);
                }
                e.b(shareQuoteContent, resultProcessor);
                AppCall appCall1 = shareDialog.createBaseAppCall();
                requestResultDataKey = w_2.r(shareQuoteContent.getClass());
                if (requestResultDataKey == null)
                    return null;
                DialogController.setupAppCallForNativeDialog(
                        appCall1,
                        new ShareRequestHolder(appCall1, shareQuoteContent, 1),
                        requestResultDataKey);
                return appCall1;
            }
            // State 3 checks with e.c instead of e.b, tags the holder with mode 2 and logs no
            // share.
            case 3: {
                e.b(shareQuoteContent, e.c);
                AppCall appCall2 = shareDialog.createBaseAppCall();
                int requestCode = LoggingMeta.DEFAULT_REQUEST_CODE;
                requestResultDataKey = w_2.r(shareQuoteContent.getClass());
                if (requestResultDataKey == null)
                    return null;
                DialogController.setupAppCallForNativeDialog(
                        appCall2,
                        new ShareRequestHolder(appCall2, shareQuoteContent, 2),
                        requestResultDataKey);
                return appCall2;
            }
            // Any state not matched above, such as 4 or a negative value, logs WEB and builds the
            // share web dialog.
            default: {
				if (shareDialog.activity != null) {
					LoggingMeta.logDialogShare(shareDialog, shareDialog.activity, shareQuoteContent, ShareDialog$Mode.WEB);
				} else {
					LoggingMeta.logDialogShare(shareDialog, null, shareQuoteContent, ShareDialog$Mode.WEB);
				}
				AppCall appCall3 = shareDialog.createBaseAppCall();
				e.b(shareQuoteContent, api);
				Bundle faebookCallParams = new Bundle();
				ShareHashtag hashtag = shareQuoteContent.getShareHashtag();
				AppIdentity.putString(faebookCallParams, "hashtag", hashtag == null ? null : hashtag.getHashtag());
				Uri bundle1 = shareQuoteContent.getContentUrl();
				// Unlike the feed branch, href is set only when a content URL exists, so an absent
				// URL is left out rather than passed as null.
				if (bundle1 != null)
					AppIdentity.putString(faebookCallParams, "href", bundle1.toString());
				AppIdentity.putString(faebookCallParams, "quote", shareQuoteContent.getQuote());
				// Targets the share action, where the feed branch used feed with a link key.
				DialogController.setupAppCallForWebDialog(appCall3, "share", faebookCallParams);
				return appCall3;
            }
        }
    }
}
