/*
 * Carries the permission, picking, cropping and preview results back to
 * CustomRoomBackgroundActivity. After permission is granted, onPickImage starts camera capture for
 * type 1 and the gallery for any other type. onComplete shows the selected file in ivBackground
 * and hides the add placeholder, and cancel reverses this and clears the file. That keeps the
 * activity's imageFile in step with what the screen shows.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.net.Uri;
import android.view.View;

import com.pelridor.xchat_core.ext.IntExtKt;

import java.io.File;

import crop.CropResultCallback;
import image.ImageLoadUtils;
import image.SizedImage;
import imagepreview.ImagePreviewCallback;

public final class CustomBackgroundCallback implements ImagePreviewCallback, CropResultCallback {

    public final int type;
    public final CustomRoomBackgroundActivity activity;

    public CustomBackgroundCallback(CustomRoomBackgroundActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public File getFile() {
        // Reads the activity's field on each call, so it always returns the latest selection.
        return activity.imageFile;
    }

    @Override
    public void cancel() {
        CustomRoomBackgroundActivity activity = this.activity;

        activity.getBinding().ivBackground.setVisibility(View.GONE);
        activity.getBinding().ivBackground.setImageDrawable(null);
        // With the file cleared, submitting again asks for an image or reopens the options instead
        // of uploading.
        activity.imageFile = null;
        activity.getBinding().addIcon.setVisibility(View.VISIBLE);
        activity.getBinding().addHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPickImage() {
        switch (type) {
            case 1:
                // Capture writes into the activity's temp file, passed as a file Uri.
                Uri imageUri = Uri.fromFile(activity.getTakePhotoTempFile());
                activity.getTakePhotoImpl().onPickFromCapture(imageUri);
                break;
            case 2:
                activity.getTakePhotoImpl().onPickFromGallery();
                break;
            default:
                activity.getTakePhotoImpl().onPickFromGallery();
        }
    }

    @Override
    public void onComplete() {
        CustomRoomBackgroundActivity activity = this.activity;
        SizedImage sizedImage = new SizedImage(IntExtKt.getDp(12), 14);
        // Loads whatever imageFile the activity holds when cropping completes.
        ImageLoadUtils.loadFileInto(activity.getBinding().ivBackground, activity.imageFile, sizedImage);
        activity.getBinding().ivBackground.setVisibility(View.VISIBLE);
        activity.getBinding().addIcon.setVisibility(View.GONE);
        activity.getBinding().addHint.setVisibility(View.GONE);
    }
}
