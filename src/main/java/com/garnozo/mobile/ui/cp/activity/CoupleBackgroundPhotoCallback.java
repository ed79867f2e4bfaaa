/*
 * Connects an image preview and crop flow to CoupleBackgroundAddActivity, with the activity's
 * selectedImage field as the shared state. The preview reads that field through getFile, and
 * onPermissionGranted starts a camera capture or a gallery pick through the activity's TakePhoto
 * implementation, depending on kind. onComplete shows whatever selectedImage holds in ivReviewUpload
 * with rounded corners and hides the upload icon and its text. cancel undoes this by hiding and clearing
 * the preview and dropping the selection.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.jph.takephoto.app.TakePhotoMvpActivity;
import com.pelridor.xchat_core.ext.ViewVisibleExtKt;

import permission.CropResultCallback;
import image.DefaultImageSize;
import image.ImageLoadUtils;
import imagepreview.ImagePreviewCallback;
import app.util5.CompatHelper;

import java.io.File;

public final class CoupleBackgroundPhotoCallback implements ImagePreviewCallback, CropResultCallback {
    /**
     * Chooses the photo source in onPermissionGranted: 1 means camera capture and every other value
     * means the gallery.
     */
    public final int kind;
    public final CoupleBackgroundAddActivity activity;

    public CoupleBackgroundPhotoCallback(CoupleBackgroundAddActivity coupleBackgroundAddActivity, int kind) {
        this.kind = kind;
        this.activity = coupleBackgroundAddActivity;
    }

    @Override
    public File getFile() {
        // Returns the activity's current selection, which is null after cancel has run.
        return this.activity.selectedImage;
    }

    @Override
    public void cancel() {
        int i = CoupleBackgroundAddActivity.MAX_COUNT;
        CoupleBackgroundAddActivity coupleBackgroundAddActivity = this.activity;
        // Hiding the view, clearing its drawable and nulling selectedImage together put the screen
        // back in its empty state, so a later getFile sees no selection.
        ViewVisibleExtKt.setGone(coupleBackgroundAddActivity.getBinding().ivReviewUpload);
        coupleBackgroundAddActivity.getBinding().ivReviewUpload.setImageDrawable(null);
        coupleBackgroundAddActivity.selectedImage = null;
    }

    @Override
    public void onPermissionGranted() {
        switch (this.kind) {
            case 1: {
                TakePhotoMvpActivity takePhotoActivity = this.activity;
                // The capture result goes into the activity's temp file, which is passed as a file
                // URI so the photo ends up at a known path.
                Uri uriFromFile = Uri.fromFile(takePhotoActivity.getTakePhotoTempFile());
                takePhotoActivity.getTakePhotoImpl().onPickFromCapture(uriFromFile);
                return;
            }
            case 2:
                this.activity.getTakePhotoImpl().onPickFromGallery();
                return;
            // Any kind other than 1, including 2, opens the gallery.
            default:
                this.activity.getTakePhotoImpl().onPickFromGallery();
                return;
        }
    }

    @Override
    public void onComplete() {
        int i = CoupleBackgroundAddActivity.MAX_COUNT;
        CoupleBackgroundAddActivity coupleBackgroundAddActivity = this.activity;
        ImageView imageView = coupleBackgroundAddActivity.getBinding().ivReviewUpload;
        File file = coupleBackgroundAddActivity.selectedImage;
        // 8dp corner radius
        int cornerRadius = CompatHelper.roundFloatToInt(8 * Resources.getSystem().getDisplayMetrics().density);
        // The radius scales with screen density, so on a 3.0 density screen 8 * 3.0 rounds to 24
        // px.
        ImageLoadUtils.loadFileInto(imageView, file, new DefaultImageSize(cornerRadius, 0, 0, null, 8));
        // The loaded preview takes the place of the add
        // icon and hint.
        coupleBackgroundAddActivity.getBinding().ivReviewUpload.setVisibility(View.VISIBLE);
        coupleBackgroundAddActivity.getBinding().ivUploadState.setVisibility(View.GONE);
        coupleBackgroundAddActivity.getBinding().tvUploadState.setVisibility(View.GONE);
    }
}
