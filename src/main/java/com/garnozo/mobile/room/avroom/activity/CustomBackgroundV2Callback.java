/*
 * Carries the permission, picking, cropping and preview results back to
 * CustomRoomBackgroundActivityV2. After permission is granted, onPermissionGranted starts camera capture
 * for type 1 and the gallery for any other type, matching the types chosen in
 * CustomBackgroundV2ActionCallback. onComplete shows the selected file in ivReviewUpload and hides
 * the add placeholder, and cancel reverses this and clears the file. Because the V2 submit reopens
 * the menu when imageFile is null, cancel also stops a later submit from opening the update
 * dialog.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.net.Uri;
import android.view.View;

import com.pelridor.xchat_core.ext.IntExtKt;

import java.io.File;

import permission.CropResultCallback;
import image.ImageLoadUtils;
import image.SizedImage;
import imagepreview.ImagePreviewCallback;

public final class CustomBackgroundV2Callback implements ImagePreviewCallback, CropResultCallback {

    public final int type;
    public final CustomRoomBackgroundActivityV2 activity;

    public CustomBackgroundV2Callback(CustomRoomBackgroundActivityV2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public File getFile() {
        // Reads the activity's field on each call, so the preview always uses the latest
        // selection.
        return activity.imageFile;
    }

    @Override
    public void cancel() {
        int initialIndex = CustomRoomBackgroundActivityV2.initialIndex;
        CustomRoomBackgroundActivityV2 customBackgroundActivity = this.activity;

        customBackgroundActivity.getBinding().ivReviewUpload.setVisibility(View.GONE);
        customBackgroundActivity.getBinding().ivReviewUpload.setImageDrawable(null);
        // Clearing the file makes the next submit open the menu instead of the update dialog.
        customBackgroundActivity.imageFile = null;
        customBackgroundActivity.getBinding().ivUploadState.setVisibility(View.VISIBLE);
        customBackgroundActivity.getBinding().tvUploadState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPermissionGranted() {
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
        int initialIndex = CustomRoomBackgroundActivityV2.initialIndex;
        CustomRoomBackgroundActivityV2 customBackgroundActivity = this.activity;
        SizedImage sizedImage = new SizedImage(IntExtKt.getDp(12), 14);
        // Loads whatever imageFile the activity holds when cropping completes, using the same
        // SizedImage settings as the first background screen.
        ImageLoadUtils.loadFileInto(customBackgroundActivity.getBinding().ivReviewUpload, customBackgroundActivity.imageFile, sizedImage);
        customBackgroundActivity.getBinding().ivReviewUpload.setVisibility(View.VISIBLE);
        customBackgroundActivity.getBinding().ivUploadState.setVisibility(View.GONE);
        customBackgroundActivity.getBinding().tvUploadState.setVisibility(View.GONE);
    }
}
