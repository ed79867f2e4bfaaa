/*
 * Click handler for BaseMvpActivity. Type 0 reloads data through onReloadData, and every other
 * type calls backFinish with the clicked view.
 */
package com.garnozo.mobile.base.activity;

import android.view.View;

public final class BaseMvpClickListener implements View.OnClickListener {

    public final int type;
    public final BaseMvpActivity activity;

    public BaseMvpClickListener(BaseMvpActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is treated specially; any other value, negative ones included, goes to
        // backFinish.
        switch (type) {
            case 0: {
                BaseMvpActivityCompanion companion = BaseMvpActivity.Companion;
                activity.onReloadData();
                break;
            }
            default: {
                BaseMvpActivityCompanion companion = BaseMvpActivity.Companion;
                activity.backFinish(view);
                break;
            }
        }
    }
}
