/*
 * Small view helpers the app calls by this short name: v tells whether the context lays out
 * right to left (slide animations start from the other side then), and z sets a switch's checked
 * state from a bound value, touching it only when the value differs. A builds the ban sheet a room
 * screen shows for its anchor: the BanType reasons as options, the choice going to callback.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.garnozo.mobile.ui.me.user.dialog.BanDialogParams;
import com.garnozo.mobile.ui.me.user.dialog.OuterTubeBanUserSelectBottomDialog;
import com.garnozo.mobile.ui.me.user.enumeric.BanType;

import dialogs.ReportRuleCallback;

public final class f_2 {
    private f_2() {
    }

    public static boolean v(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The options are the BanType reasons in enum order (the sheet reads a picked row as that BanType). */
    public static OuterTubeBanUserSelectBottomDialog A(ReportRuleCallback callback) {
        BanDialogParams params = new BanDialogParams();
        BanType[] types = BanType.values();
        params.banTypes = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            params.banTypes[i] = types[i].getResId();
        }
        params.callback = callback;
        OuterTubeBanUserSelectBottomDialog dialog = new OuterTubeBanUserSelectBottomDialog();
        dialog.setPopupData(params);
        return dialog;
    }

    public static void z(CompoundButton button, boolean checked) {
        if (button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }
}
