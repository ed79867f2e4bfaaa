/*
 * Handles taps on the wallet screen. Modes 0 and 1 both open the third-party recharge page in a
 * web view. Any other mode shows a big tips dialog with the first-charge rules title and content.
 * That dialog is built directly on the activity's DialogManager, replacing the dialog it held.
 */
package com.garnozo.mobile.ui.me.wallet.activity;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.constant.BaseWebUrl;

import app.ui.DialogManager;
import app.model.domain.RoomNavigator;

public final class WalletClickListener implements View.OnClickListener {
    public final WalletActivity activity;
    // 0 and 1 open the recharge page, any other value shows the first charge rules
    public final int mode;

    public WalletClickListener(WalletActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WalletActivity ctx = activity;
        switch (mode) {
        case 0: {
            RoomNavigator.openWebView(ctx, BaseWebUrl.THIRD_RECHARGE);
            break;
        }
        case 1: {
            RoomNavigator.openWebView(ctx, BaseWebUrl.THIRD_RECHARGE);
            break;
        }
        default: {
            // Both strings are resolved before the validity check, so they are read even when no
            // dialog ends up shown.
            DialogManager dialogManager = ctx.getDialogManager();
            String message = ctx.getString(R.string.charge_first_prizes_rules);
            String messageTips = ctx.getString(R.string.charge_first_prizes_content);
            // If the activity is no longer valid, nothing is shown and only a debug line records
            // it.
            if (!dialogManager.isActivityValid()) {
                LogUtil.d("DialogManager", "showOkBigTips ActivityInvalid....");
            } else {
                // A dialog still on screen is dismissed before the field is overwritten, so the old
                // one does not stay visible behind the new one.
                if (dialogManager.isDialogShowing()) {
                    dialogManager.dialog.dismiss();
                }
                // A new dialog is created from the shared builder on every tap. The back key and a
                // touch outside both close it.
                dialogManager.dialog = dialogManager.builder.create();
                dialogManager.dialog.setCancelable(true);
                dialogManager.dialog.setCanceledOnTouchOutside(true);
                // A failing show() is logged and swallowed, and the window content is still set
                // afterwards.
                try {
                    dialogManager.dialog.show();
                } catch (Exception e) {
                    LogUtil.e(e);
                }
                Window window = dialogManager.dialog.getWindow();
                if (window != null) {
                    // The window content is replaced with the big tip layout, then both texts and
                    // the close button listener are bound. Nothing is bound when the dialog has no
                    // window.
                    window.setContentView(R.layout.layout_dialog_big_tip);
                    ((TextView) window.findViewById(R.id.message)).setText(message);
                    ((TextView) window.findViewById(R.id.message_tips)).setText(messageTips);
                    ((AppCompatImageView) window.findViewById(R.id.iv_close)).setOnClickListener(new DialogCloseClickListener(dialogManager, 18));
                }
            }
            break;
        }
        }
    }
}
