/*
 * Routes SignInRewardDialog actions to one MainActivity. Confirming calls
 * MainActivity.onMissionCenterClicked, and dismissing passes this listener to
 * SignInRewardCallbacks.registerRewardListener.
 */
package com.garnozo.mobile.ui;

import com.garnozo.mobile.ui.home.dialog.SignInRewardCallbacks;
import com.garnozo.mobile.ui.home.dialog.SignInRewardDialog;

public final class MainRewardDismissListener implements SignInRewardDialog.OnRewardActionListener {

    public final MainActivity activity;

    public MainRewardDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        MainActivity.onMissionCenterClicked(activity);
    }

    @Override
    public void onDismiss() {
        SignInRewardCallbacks.registerRewardListener(this);
    }
}
