/*
 * Handles a tap on a photo-source item: kind 0 captures with the camera and any other kind opens
 * the gallery, with permission prompts chosen by Android version before PermissionGrantedHandler
 * continues the pick.
 */
package com.garnozo.mobile.ui.full_notice;

import android.net.Uri;
import android.os.Build;

import com.garnozo.mobile.R;

import app.dialog.ClickAction;

public final class PickOptionClickListener implements ClickAction {
    public final int kind;
    public final FullNoticeActivity activity;

    public PickOptionClickListener(FullNoticeActivity fullNoticeActivity, int i) {
        this.kind = i;
        this.activity = fullNoticeActivity;
    }

    @Override // menu.ClickAction
    public final void onClick() {
        FullNoticeActivity fullNoticeActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = FullNoticeActivity.START_PAGE;
                // On API 33 and above capture starts at once into the manager's temp file, with no
                // camera permission prompt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Uri fromFile = Uri.fromFile(fullNoticeActivity.getTakePhotoManager().getTakePhotoTempFile());
                    fullNoticeActivity.getTakePhotoManager().getTakePhotoImpl().onPickFromCapture(fromFile);
                    return;
                } else {
                    // Below 33, capture waits until CAMERA and WRITE_EXTERNAL_STORAGE are granted;
                    // handler kind 0 then runs the same capture.
                    fullNoticeActivity.checkPermission(new PermissionGrantedHandler(fullNoticeActivity, 0), R.string.ask_camera, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                }
            default:
                int i2 = FullNoticeActivity.START_PAGE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Gallery access on 33 and above asks for a different permission and continues
                    // through handler kind 2; older versions use kind 1, and both end in
                    // onPickFromGallery.
                    fullNoticeActivity.checkPermission(new PermissionGrantedHandler(fullNoticeActivity, 2), R.string.tip_permission_storage, "android.permission.READ_MEDIA_IMAGES");
                    return;
                } else {
                    fullNoticeActivity.checkPermission(new PermissionGrantedHandler(fullNoticeActivity, 1), R.string.tip_permission_storage, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                }
        }
    }
}
