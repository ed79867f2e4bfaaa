/*
 * Handles taps on the invitation screen, with the type fixed at construction choosing the action.
 * Type 0 opens the share dialog. Types 1 and 2 open the invited-people and division screens. Type
 * 3 shows the invitation-code input dialog, and any other type copies the user's code to the
 * clipboard. Types 1 and 2 and the copy action read the activity's invitationInfo, and do nothing
 * while it is null. The code dialog is built once and cached in the activity's progressDialog
 * field, so later taps reuse the same instance.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.dialog.InvitationCodeDialog;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.pelridor.xchat_core.invitation.InvitationInfo;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import app.share.ShareDialog;

public final class InvitationClickListener implements View.OnClickListener {
    public final int type;
    public final UserInvitationActivity activity;

    public InvitationClickListener(UserInvitationActivity userInvitationActivity, int type) {
        this.type = type;
        this.activity = userInvitationActivity;
    }

    @Override
    public final void onClick(View view) {
        InvitationCodeDialog invitationCodeDialog;
        switch (this.type) {
            case 0: {
                int defaultValue = UserInvitationActivity.DEFAULT_VALUE;
                // Logs an "invitation_share" statistics event before the dialog opens.
                FirebaseStatisticManager.onFirebaseEvent("invitation_share");
                ShareDialog shareDialog = new ShareDialog(this.activity, true, false);
                // The activity is set as the share dialog's delegate, so the dialog's outcome goes
                // back to it.
                shareDialog.setDelegate(this.activity);
                shareDialog.show();
                return;
            }
            case 1: {
                InvitationInfo info = this.activity.invitationInfo;
                if (info != null) {
                    Intent intent = new Intent(this.activity, InvitationPeopleActivity.class);
                    // The whole info object is passed under "INVITATION_INFO" so the next screen
                    // needs no reload.
                    intent.putExtra("INVITATION_INFO", info);
                    this.activity.startActivity(intent);
                }
                return;
            }
            case 2: {
                InvitationInfo info = this.activity.invitationInfo;
                if (info != null) {
                    Intent intent = new Intent(this.activity, InvitationDivisionActivity.class);
                    intent.putExtra("INVITATION_INFO", info);
                    this.activity.startActivity(intent);
                }
                return;
            }
            case 3: {
                // The dialog is built only when nothing is cached yet. Its title, button text and
                // click routing are set once here and kept for every later showing.
                if (this.activity.progressDialog == null) {
                    UserInvitationActivity userInvitationActivity = this.activity;
                    String title = userInvitationActivity.getString(R.string.input_invitation_code_tip);
                    String ok = userInvitationActivity.getString(R.string.ok);
                    InvitationRuleListener invitationRuleListener = new InvitationRuleListener(userInvitationActivity);
                    invitationCodeDialog = new InvitationCodeDialog(userInvitationActivity, R.style.mateDialogStyle);
                    // The dialog's host is an InvitationRuleListener, whose action opens the
                    // invitation rules page.
                    invitationCodeDialog.host = invitationRuleListener;
                    invitationCodeDialog.context = userInvitationActivity;
                    invitationCodeDialog.setContentView(R.layout.dialog_input);
                    // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                    // screen.
                    invitationCodeDialog.getWindow().setLayout(-1, -1);
                    invitationCodeDialog.setCancelable(true);
                    invitationCodeDialog.setCanceledOnTouchOutside(true);
                    invitationCodeDialog.tvTitle = (TextView) invitationCodeDialog.findViewById(R.id.tv_title);
                    // The tv_ok view serves as both the tip field and the confirm button, and gets
                    // the "ok" text below.
                    invitationCodeDialog.tvTip = (TextView) invitationCodeDialog.findViewById(R.id.tv_ok);
                    invitationCodeDialog.etCode = (EditText) invitationCodeDialog.findViewById(R.id.et_content);
                    // Clicks on the root layout, the confirm button and the content area all go to
                    // the dialog itself, which decides how to handle each one.
                    invitationCodeDialog.findViewById(R.id.root_layout).setOnClickListener(invitationCodeDialog);
                    invitationCodeDialog.findViewById(R.id.tv_ok).setOnClickListener(invitationCodeDialog);
                    invitationCodeDialog.findViewById(R.id.ll_content).setOnClickListener(invitationCodeDialog);
                    invitationCodeDialog.tvTitle.setText(title);
                    invitationCodeDialog.tvTip.setText(ok);
                    this.activity.progressDialog = invitationCodeDialog;
                }
                InvitationCodeDialog invitationCodeDialog2 = this.activity.progressDialog;
                if (invitationCodeDialog2 != null) {
                    // A dialog that is already on screen is not shown a second time.
                    if (invitationCodeDialog2.isShowing()) {
                        invitationCodeDialog2 = null;
                    }
                    if (invitationCodeDialog2 != null) {
                        invitationCodeDialog2.show();
                    }
                }
                return;
            }
            default: {
                InvitationInfo info = this.activity.invitationInfo;
                if (info != null) {
                    // Copies the invitation code and confirms with a toast. Without loaded info,
                    // the tap does nothing.
                    ClipboardUtil.clipboardCopyText(this.activity, info.getCode());
                    this.activity.toast(this.activity.getString(R.string.message_view_copy_success));
                }
                return;
            }
        }
    }
}
