/*
 * Opens MainActivity's live room when the result callback fires; VoiceLiveClickListener passes it
 * as the callback for its permission check.
 */
package com.garnozo.mobile.ui;

import permission.CropResultCallback;

public final class MainPermissionCallback implements CropResultCallback
{
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        int defaultPosition = MainActivity.defaultPosition;
        this.activity.openLiveRoom();
    }
}
