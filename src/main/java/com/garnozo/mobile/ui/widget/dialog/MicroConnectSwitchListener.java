/*
 * The mic-application dialog's "allow linking" switch (kind 2 of the merged chip a_2 check
 * listener; same constructor): a change shows the progress dialog and sends the new flag through
 * the dialog's presenter (setCanConnectMic), whose finish callback closes the progress dialog again.
 */
package com.garnozo.mobile.ui.widget.dialog;

import android.widget.CompoundButton;

import com.garnozo.mobile.room.presenter.MicroApplyListPresenter;

public final class MicroConnectSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MicroApplyListDialog dialog;
    public final int kind;

    public MicroConnectSwitchListener(MicroApplyListDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.getDialogManager().showProgressDialog();
        ((MicroApplyListPresenter) dialog.presenterProxy.getPresenter()).setCanConnectMic(isChecked);
    }
}
