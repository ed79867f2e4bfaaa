/*
 * Shared click handler for two controls on the reset-password screen, selected by the mode passed
 * in at construction.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

public final class ResetPwdClickListener implements View.OnClickListener {
    public final int mode;
    public final ResetPwdActivity activity;

    public ResetPwdClickListener(ResetPwdActivity activity,
                                 int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResetPwdActivity activity = this.activity;
        // Mode 0 finishes the activity; any other mode calls resultLauncher.a with an empty
        // string.
        switch (mode) {
            case 0:
                int ignoredState = ResetPwdActivity.DEFAULT_STATE;
                activity.finish();
                break;
            default:
                activity.getResultLauncher().launch("");
                break;
        }
    }
}
