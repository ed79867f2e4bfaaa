/*
 * Click handler shared by the two buttons of LianMicroApplyDialog. The action code decides which
 * permissions are requested and which MicroApplyAction code runs: 0 (video) asks for camera and
 * microphone, and every other value asks for microphone only. The matching MicroApplyAction is
 * wrapped in a MicroApplyPermissionCallback and passed to the dialog's checkPermission.
 */
package com.garnozo.mobile.room.dialog;

import android.view.View;

import com.garnozo.mobile.R;

public final class LianMicroApplyClickListener implements View.OnClickListener {
    /**
     * 0 takes the video path; any other value takes the audio path.
     */
    public final int action;

    public final LianMicroApplyDialog dialog;

    public LianMicroApplyClickListener(LianMicroApplyDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LianMicroApplyDialog lianMicroApplyDialog = this.dialog;
                MicroApplyPermissionCallback functionN = new MicroApplyPermissionCallback(new MicroApplyAction(lianMicroApplyDialog, 0), 9);
                // The video path needs both CAMERA and RECORD_AUDIO, with dispatcher code 9.
                lianMicroApplyDialog.checkPermission(functionN, R.string.tip_permission_storage, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                return;
            default:
                LianMicroApplyDialog lianMicroApplyDialog2 = this.dialog;
                MicroApplyPermissionCallback functionN2 = new MicroApplyPermissionCallback(new MicroApplyAction(lianMicroApplyDialog2, 1), 8);
                // The audio path needs RECORD_AUDIO only, with dispatcher code 8.
                lianMicroApplyDialog2.checkPermission(functionN2, R.string.tip_permission_storage, new String[]{"android.permission.RECORD_AUDIO"});
                return;
        }
    }
}
