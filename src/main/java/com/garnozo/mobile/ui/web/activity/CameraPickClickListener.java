/*
 * Click action that starts a photo capture for the web screen. It either gives the activity's
 * take-photo helper a file URI for the activity's temporary photo file, or first runs the
 * activity's permission check with a CameraPermissionCallback of kind 7.
 */
package com.garnozo.mobile.ui.web.activity;

import android.net.Uri;
import android.os.Build;

import com.garnozo.mobile.R;


import app.dialog.ClickAction;

public final class CameraPickClickListener implements ClickAction {
    public final BaseWebViewActivity activity;

    public CameraPickClickListener(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    // From API 33 the camera opens directly; older versions ask for camera and storage permissions first.
    @Override // action.ClickAction
    public final void onClick() {
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            Uri fromFile = Uri.fromFile(this.activity.getTakePhotoTempFile());
            this.activity.getTakePhotoImpl().onPickFromCapture(fromFile);
            return;
        }
        // Both permissions are requested together under the ask_camera prompt string, and the
        // callback continues the capture once they are granted.
        this.activity.checkPermission(new CameraPermissionCallback(this.activity, 7), R.string.ask_camera, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
