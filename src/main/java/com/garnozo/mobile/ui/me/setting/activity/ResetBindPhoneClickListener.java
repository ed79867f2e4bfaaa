/*
 * One click handler for two controls of the reset-bind-phone screen, told apart by the mode given
 * at construction.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

public final class ResetBindPhoneClickListener implements View.OnClickListener {
    public final int mode;
    public final ResetBindPhoneActivity activity;

    public ResetBindPhoneClickListener(ResetBindPhoneActivity activity,
                                       int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResetBindPhoneActivity activity = this.activity;
        // Mode 0 closes the screen; any other mode calls activityResultLauncher.a with an empty
        // string, the only argument it ever passes.
        switch (mode) {
            case 0:
                int ignoredValue = ResetBindPhoneActivity.DEFAULT_VALUE;
                activity.finish();
                break;
            default:
                activity.getActivityResultLauncher().launch("");
                break;
        }
    }
}
