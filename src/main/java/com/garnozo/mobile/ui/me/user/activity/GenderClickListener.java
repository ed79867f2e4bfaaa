/*
 * Shows the gender selection dialog for a newly registered user, with the user's current gender
 * preselected. No dialog appears when no user info is loaded or when the user is not a new
 * register. The choice is handed to a SelectionCallback built from 17, the user info and the
 * activity. Taps within 500 ms of the last accepted one are ignored.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import callback.SelectionCallback;
import com.garnozo.mobile.ui.me.user.dialog.SelectSexDialog;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.user.bean.UserInfo;

public final class GenderClickListener implements View.OnClickListener {
    public final UserInfoModifyKtActivity activity;
    public final LinearLayout view;

    public GenderClickListener(LinearLayout view, UserInfoModifyKtActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = this.view.getTag(viewClickLimit);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Object viewTa = (Long) tag;
        long tagTime = viewTa != null ? ((Long) viewTa).longValue() : 0;
        if (System.currentTimeMillis() - tagTime >= ((long) 500)) {
            UserInfoModifyKtActivity activity = this.activity;
            if (activity.userInfo != null) {
                if (activity.userInfo.isNewRegister()) {
                    UserInfo info = activity.userInfo;
                    int gender = info.getGender();
                    SelectSexDialog dialog = new SelectSexDialog();
                    Bundle bundle = new Bundle();
                    // The current gender reaches the dialog through its fragment arguments under
                    // the "sex" key, so it survives if the fragment is re-created.
                    bundle.putInt("sex", gender);
                    dialog.setArguments(bundle);
                    dialog.setOnSexSelectedListener(new SelectionCallback(17, info, activity));
                    dialog.show(activity.getSupportFragmentManager(), "SelectSexDialog");
                }
            }
            // The stamp is written whether or not a dialog was shown, so every accepted tap
            // restarts the 500 ms window.
            this.view.setTag(viewClickLimit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
