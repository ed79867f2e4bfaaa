/*
 * Click handler for BinderPhoneActivity chosen by type: 0 triggers the activity's result launcher
 * with an empty string, and any other value finishes the activity.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

public final class BinderPhoneClickListener implements View.OnClickListener {

    public final int type;
    public final BinderPhoneActivity activity;

    public BinderPhoneClickListener(BinderPhoneActivity binderPhoneActivity, int i) {
        this.type = i;
        this.activity = binderPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        BinderPhoneActivity binderPhoneActivity = this.activity;
        switch (this.type) {
            case 0:
                // The empty string is the only argument passed; nothing from the clicked view is
                // used.
                binderPhoneActivity.getActivityResultLauncher().launch("");
                return;
            default:
                int defaultValue = BinderPhoneActivity.DEFAULT_VALUE;
                binderPhoneActivity.finish();
                return;
        }
    }
}
