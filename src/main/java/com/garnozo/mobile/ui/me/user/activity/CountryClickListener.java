/*
 * Opens the country picker for a newly registered user when a profile row is tapped, and ignores
 * taps that come within 500 ms of the last accepted one. The time of the last accepted tap is kept
 * in the row's view tag under the click-limit key.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.garnozo.mobile.ui.login.activity.SelectCountryActivity;
import com.pelridor.xchat_core.R;

public final class CountryClickListener implements View.OnClickListener {
    public final UserInfoModifyKtActivity activity;
    public final LinearLayout view;

    public CountryClickListener(LinearLayout view, UserInfoModifyKtActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = this.view.getTag(viewClickLimit);
        // A missing tag, or a tag that is not a Long, counts as time 0, so the first tap always
        // passes.
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Object viewTa = (Long) tag;
        long tagTime = viewTa != null ? ((Long) viewTa).longValue() : 0;
        long currentTime = System.currentTimeMillis();
        if (currentTime - tagTime >= ((long) 500)) {
            if (this.activity.userInfo != null) {
                if (this.activity.userInfo.isNewRegister()) {
                    UserInfoModifyKtActivity userInfoModifyKtActivity = this.activity;
                    // Request code 10001 lets the activity tell this picker's result apart from
                    // its other results.
                    userInfoModifyKtActivity.startActivityForResult(new Intent(this.activity, SelectCountryActivity.class), 10001);
                }
            }
            // The stamp is written even when nothing opened (no user info loaded, or not a new
            // register), so every accepted tap restarts the 500 ms window.
            this.view.setTag(viewClickLimit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
