/*
 * Reacts to room events and to photo-related clicks on the live preview screen. As a consumer it
 * starts or stops SurfaceSource capture on event codes 93 and 94. As a click action it asks
 * checkPermission for the permissions the running Android version needs. It passes along a
 * PhotoPickAction with a distinct code, 0, 1 or 2, for each path.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import android.os.Build;

import app.dialog.ClickAction;
import app.codec.CodecBridge;
import stream.ItemConsumer;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.ixneto.surface.SurfaceSource;
import com.pelridor.xchat_core.manager.log.RoomEvent;

public final class PreviewPermissionHandler implements ItemConsumer, ClickAction {
    public final int action;
    public final LivePreviewFragment fragment;

    public PreviewPermissionHandler(LivePreviewFragment livePreviewFragment, int action) {
        this.action = action;
        this.fragment = livePreviewFragment;
    }

    @Override
    public void accept(Object value) {
        RoomEvent it = (RoomEvent) value;
        CodecBridge codecBridge = LivePreviewFragment.companion;
        this.fragment.getClass();
        // Null events and all other codes are ignored; 94 stops capture and 93 starts it.
        if (it != null && it.getEvent() == 94) {
            SurfaceSource.stopCapture();
        } else if (it != null && it.getEvent() == 93) {
            SurfaceSource.startCapture();
        }
    }

    @Override
    public void onClick() {
        int action = this.action;
        LivePreviewFragment livePreviewFragment = this.fragment;
        switch (action) {
            case 1:
                // On API 33 (Android 13) and later the photo is taken with no permission check.
                // Earlier versions first request camera and external-storage write.
                if (Build.VERSION.SDK_INT >= 33) {
                    LivePreviewFragment.takePhoto(livePreviewFragment);
                    return;
                } else {
                    CodecBridge codecBridge = LivePreviewFragment.companion;
                    livePreviewFragment.checkPermission(new PhotoPickAction(livePreviewFragment, 0), R.string.ask_camera, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                }
            // Every action other than 1, including 0, lands here.
            default:
                CodecBridge codecBridge2 = LivePreviewFragment.companion;
                // Below API 33 the request is for external storage read and write. From API 33 on
                // it is for READ_MEDIA_IMAGES alone. Both paths show the same storage tip string.
                if (Build.VERSION.SDK_INT < 33) {
                    livePreviewFragment.checkPermission(new PhotoPickAction(livePreviewFragment, 1), R.string.tip_permission_storage, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                } else {
                    livePreviewFragment.checkPermission(new PhotoPickAction(livePreviewFragment, 2), R.string.tip_permission_storage, "android.permission.READ_MEDIA_IMAGES");
                    return;
                }
        }
    }
}
