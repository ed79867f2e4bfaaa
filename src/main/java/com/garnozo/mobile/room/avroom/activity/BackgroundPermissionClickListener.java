/*
 * Click action for the custom background source menu: type 0 takes a photo, and any other type
 * picks an image from storage. On Android 13 (TIRAMISU) and later, the camera path starts capture
 * at once with no permission request. Earlier versions first ask for camera and write-storage
 * permissions and continue in CustomBackgroundCallback type 1. The storage path always asks for
 * permissions first and continues in CustomBackgroundCallback type 2 below Android 13 and in type
 * 3 from Android 13 on.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.Manifest;
import android.net.Uri;
import android.os.Build;

import com.garnozo.mobile.R;

import app.dialog.ClickAction;

public final class BackgroundPermissionClickListener implements ClickAction {
    public final int type;
    public final CustomRoomBackgroundActivity activity;

    public BackgroundPermissionClickListener(CustomRoomBackgroundActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onClick() {
        CustomRoomBackgroundActivity activity = this.activity;
        int type = this.type;

        switch (type) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The capture is written to the activity's temp file, passed as a file Uri.
                    Uri imageUri = Uri.fromFile(activity.getTakePhotoTempFile());
                    activity.getTakePhotoImpl().onPickFromCapture(imageUri);
                } else {
                    activity.checkPermission(new CustomBackgroundCallback(activity, 1), R.string.ask_camera, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                return;
            default:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    activity.checkPermission(new CustomBackgroundCallback(activity, 2), R.string.tip_permission_storage, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    activity.checkPermission(new CustomBackgroundCallback(activity, 3), R.string.tip_permission_storage, Manifest.permission.READ_MEDIA_IMAGES);
                }
        }
    }
}
