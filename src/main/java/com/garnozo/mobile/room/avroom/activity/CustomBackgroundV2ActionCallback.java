/*
 * Serves CustomRoomBackgroundActivityV2 in two roles. As a confirm callback it runs the activity's
 * default back handling through invokeSuperOnBackPressed, whatever the type. As a menu click
 * action, type 1 takes a photo: directly on Android 13 and later, otherwise after camera and
 * write-storage permissions through CustomBackgroundV2Callback type 1. Any other type picks from
 * storage after a permission request, through callback type 2 below Android 13 and type 3 from it.
 * Unlike the first background screen, the camera here is type 1, not type 0.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.Manifest;
import android.net.Uri;
import android.os.Build;

import com.garnozo.mobile.R;

import app.dialog.ClickAction;
import app.ui.ActionCallback;

public final class CustomBackgroundV2ActionCallback implements ActionCallback, ClickAction {
    public final int type;
    public final CustomRoomBackgroundActivityV2 activity;

    public CustomBackgroundV2ActionCallback(CustomRoomBackgroundActivityV2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Confirm ignores type and only hands back navigation to the activity's static helper.
        CustomRoomBackgroundActivityV2.callSuperBackPressed(activity);
    }

    @Override
    public void onClick() {
        CustomRoomBackgroundActivityV2 activity = this.activity;
        int type = this.type;

        switch (type) {
            case 1:
                int mConnectCamera = CustomRoomBackgroundActivityV2.initialIndex;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and later, capture starts with no permission request, writing
                    // into the activity's temp file.
                    Uri imageUri = Uri.fromFile(activity.getTakePhotoTempFile());
                    activity.getTakePhotoImpl().onPickFromCapture(imageUri);
                } else {
                    activity.checkPermission(new CustomBackgroundV2Callback(activity, 1), R.string.ask_camera,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                return;
            default:
                int mConnectStorage = CustomRoomBackgroundActivityV2.initialIndex;
                // The permission set and the callback type both depend on the SDK level, so the
                // later pick step knows which path granted it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    activity.checkPermission(new CustomBackgroundV2Callback(activity, 2), R.string.tip_permission_storage,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    activity.checkPermission(new CustomBackgroundV2Callback(activity, 3),
                            R.string.tip_permission_storage, Manifest.permission.READ_MEDIA_IMAGES);
                }
        }
    }
}
