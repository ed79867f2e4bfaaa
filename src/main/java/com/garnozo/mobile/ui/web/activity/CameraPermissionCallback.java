/*
 * What the web page's camera entry runs once the camera (and, before API 33, storage) permission is
 * granted: a capture into the activity's temporary photo file. Kind 7 moved unchanged out of the
 * merged com.garnozo.mobile.ui.home.fragment.TypedDispatcher (its g()), same constructor; it is the
 * permission.CropResultCallback that BaseActivity.checkPermission takes.
 */
package com.garnozo.mobile.ui.web.activity;

import android.net.Uri;

import permission.CropResultCallback;

public final class CameraPermissionCallback implements CropResultCallback {
    public final Object target;
    public final int kind;

    public CameraPermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPermissionGranted() {
        switch (kind) {
            case 7: {
                BaseWebViewActivity<?, ?> activity = (BaseWebViewActivity<?, ?>) target;
                Uri uri = Uri.fromFile(activity.getTakePhotoTempFile());
                activity.getTakePhotoImpl().onPickFromCapture(uri);
                return;
            }
        }
    }
}
