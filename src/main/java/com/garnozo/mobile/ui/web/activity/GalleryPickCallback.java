/*
 * Permission callback that, once access is granted, opens the activity's gallery picker. It uses
 * the variant that also offers video when wrapVideo is true. The two kind branches run the same
 * code, so kind does not change the result.
 */
package com.garnozo.mobile.ui.web.activity;

import permission.CropResultCallback;

public final class GalleryPickCallback implements CropResultCallback {
    public final int kind;
    public final boolean wrapVideo;
    public final BaseWebViewActivity activity;

    /**
     * The constructor takes the flag first and the kind last, which differs from the order the
     * fields are assigned.
     */
    public GalleryPickCallback(boolean wrapVideo, BaseWebViewActivity baseWebViewActivity, int kind) {
        this.kind = kind;
        this.wrapVideo = wrapVideo;
        this.activity = baseWebViewActivity;
    }

    @Override // permission.CropResultCallback (what BaseActivity.checkPermission takes)
    public final void onPermissionGranted() {
        switch (this.kind) {
            case 0:
                // True calls onPickFromGalleryWrapVideo and false calls onPickFromGallery on the
                // same take-photo helper.
                if (this.wrapVideo) {
                    this.activity.getTakePhotoImpl().onPickFromGalleryWrapVideo();
                    return;
                } else {
                    this.activity.getTakePhotoImpl().onPickFromGallery();
                    return;
                }
            default:
                if (this.wrapVideo) {
                    this.activity.getTakePhotoImpl().onPickFromGalleryWrapVideo();
                    return;
                } else {
                    this.activity.getTakePhotoImpl().onPickFromGallery();
                    return;
                }
        }
    }
}
