/*
 * Runs one item of the user profile's report menus, chosen by the type fixed at construction. Type
 * 2 builds the reason list, whose items are new instances of this class with types 4, 5, 0 and 1.
 * Picking a reason therefore maps political to requestCommitReport(1), vulgar to requestCommitReport(2), advertising to
 * requestCommitReport(3) and attack to requestCommitReport(4). Type 3 shows a dialog fragment built from the view model's
 * targetUid.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.dialog.BanDialogParams;
import com.garnozo.mobile.ui.me.user.dialog.OuterTubeBanUserSelectBottomDialog;
import com.pelridor.xchat_core.ext.ActivityExtKt;
import app.dialog.ClickAction;
import app.dialog.DialogItem;

import java.util.ArrayList;

public final class ReportClickAction implements ClickAction {
    public final int type;
    public final UserInfoActivityV2 activity;

    public ReportClickAction(UserInfoActivityV2 userInfoActivityV2, int type) {
        this.type = type;
        this.activity = userInfoActivityV2;
    }

    @Override
    public final void onClick() {
        ArrayList items;
        switch (this.type) {
            case 0:
                this.activity.getUserInfoViewModel().requestCommitReport(3);
                return;
            case 1:
                this.activity.getUserInfoViewModel().requestCommitReport(4);
                return;
            case 2:
                items = new ArrayList(4);
                items.add(new DialogItem(this.activity.getString(R.string.report_rule_political), new ReportClickAction(this.activity, 4)));
                items.add(new DialogItem(this.activity.getString(R.string.report_rule_vulgar), new ReportClickAction(this.activity, 5)));
                items.add(new DialogItem(this.activity.getString(R.string.report_rule_adv), new ReportClickAction(this.activity, 0)));
                items.add(new DialogItem(this.activity.getString(R.string.report_rule_attack), new ReportClickAction(this.activity, 1)));
                // The list dialog gets the cancel text and the four items in the order added
                // above.
                this.activity.getDialogManager().showItemListDialog(this.activity.getString(R.string.cancel), items);
                return;
            case 3:
                // The ban sheet for the viewed user: its params carry the target uid.
                OuterTubeBanUserSelectBottomDialog banDialog = new OuterTubeBanUserSelectBottomDialog();
                BanDialogParams banParams = new BanDialogParams();
                banParams.userId = this.activity.getUserInfoViewModel().getTargetUid();
                banDialog.setPopupData(banParams);
                ActivityExtKt.showDialogFragment(this.activity, banDialog);
                return;
            case 4:
                this.activity.getUserInfoViewModel().requestCommitReport(1);
                return;
            // Any type outside 0 to 4, such as the 5 used for the vulgar reason, reports with code
            // 2.
            default:
                this.activity.getUserInfoViewModel().requestCommitReport(2);
                return;
        }
    }
}
