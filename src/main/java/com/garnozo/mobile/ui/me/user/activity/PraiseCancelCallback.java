/*
 * Answers the confirm dialog for cancelling a praise of the shown user. Cancel re-enables the
 * follow card and closes the dialog. OK closes the dialog, disables the card so it cannot be
 * tapped again, shows progress, and asks the praise core to cancel for the user id converted to a
 * string.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.pelridor.xchat_core.praise.IPraiseCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import app.ui.ActionCallback;

public final class PraiseCancelCallback implements ActionCallback {
    public final UserInfoActivity activity;

    public PraiseCancelCallback(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onCancel() {
        int defaultValue = UserInfoActivity.DEFAULT_VALUE;
        this.activity.getBinding().cardFollow.setEnabled(true);
        this.activity.getDialogManager().dismissDialog();
    }

    @Override
    public void onOk() {
        this.activity.getDialogManager().dismissDialog();
        // The card stays disabled from here until some later code enables it again.
        this.activity.getBinding().cardFollow.setEnabled(false);
        this.activity.getDialogManager().showProgressDialog();
        IPraiseCore core = CoreManager.getCore(IPraiseCore.class);
        if (core != null) {
            core.cancelPraise(String.valueOf(this.activity.userId), true);
        }
    }
}
