/*
 * Bundles the AppCall, the share content and an int mode that ShareDialogHandler sets to 0, 1 or 2
 * when it sets up a native dialog.
 */
package share.dialog;

import app.share.model.ShareContent;

import app.platform.AppCall;

public final class ShareRequestHolder {

    public final int          mode;
    public final AppCall      appCall;
    public final ShareContent content;

    public ShareRequestHolder(AppCall appCall, ShareContent shareContent, int mode) {
        this.mode = mode;
        this.appCall = appCall;
        this.content = shareContent;
    }
}
