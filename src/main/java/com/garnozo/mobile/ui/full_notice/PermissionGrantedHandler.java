/*
 * Continues a photo pick once checkPermission calls back: kind 0 captures into the
 * TakePhotoManager temp file, and every other kind opens the gallery.
 */
package com.garnozo.mobile.ui.full_notice;

import android.net.Uri;

import permission.CropResultCallback;

public final class PermissionGrantedHandler implements CropResultCallback {
    public final int kind;
    public final FullNoticeActivity activity;

    public PermissionGrantedHandler(FullNoticeActivity fullNoticeActivity, int i) {
        this.kind = i;
        this.activity = fullNoticeActivity;
    }

    @Override // permission.CropResultCallback
    public final void onPermissionGranted() {
        int i = this.kind;
        FullNoticeActivity fullNoticeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = FullNoticeActivity.START_PAGE;
                // Same capture as the API 33 and above path in PickOptionClickListener, so both
                // paths write to whatever temp file the manager returns.
                Uri fromFile = Uri.fromFile(fullNoticeActivity.getTakePhotoManager().getTakePhotoTempFile());
                fullNoticeActivity.getTakePhotoManager().getTakePhotoImpl().onPickFromCapture(fromFile);
                return;
            case 1:
                int i3 = FullNoticeActivity.START_PAGE;
                fullNoticeActivity.getTakePhotoManager().getTakePhotoImpl().onPickFromGallery();
                return;
            default:
                int i4 = FullNoticeActivity.START_PAGE;
                // Kinds 1 and 2 differ only in which permissions were requested; the pick itself
                // is identical, and unknown kinds behave the same way.
                fullNoticeActivity.getTakePhotoManager().getTakePhotoImpl().onPickFromGallery();
                return;
        }
    }
}
