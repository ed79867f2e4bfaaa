/*
 * Routes SignInMissionDialog actions to one MainActivity. Confirming calls the static
 * MainActivity.onSignInClicked, and dismissing passes this listener to
 * SignInMissionCallbacks.registerMissionListener.
 */
package com.garnozo.mobile.ui;

import com.garnozo.mobile.ui.home.dialog.SignInMissionCallbacks;
import com.garnozo.mobile.ui.home.dialog.SignInMissionDialog;

public final class MainMissionDismissListener implements SignInMissionDialog.OnMissionActionListener {

    public final MainActivity activity;

    public MainMissionDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        MainActivity.onSignInClicked(activity);
    }

    @Override
    public void onDismiss() {
        SignInMissionCallbacks.registerMissionListener(this);
    }
}
