/*
 * Dialog listener for a MainActivity. OK forwards to the static MainActivity.onReenterRoomClicked,
 * and cancel defers to DialogCallbacks.onCancel with this listener.
 */
package com.garnozo.mobile.ui;

import com.pelridor.erban.libcommon.widget.dialog.DialogCallbacks;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class MainCancelListener implements DialogManager.DialogActionListener {

    public final MainActivity activity;

    public MainCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOk() {
        MainActivity.onReenterRoomClicked(activity);
    }

    @Override
    public void onCancel() {
        DialogCallbacks.onCancel(this);
    }
}
