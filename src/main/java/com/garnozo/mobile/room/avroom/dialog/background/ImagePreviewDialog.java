/*
 * Shows an image file full screen on black in a zoomable PhotoView with confirm and cancel
 * controls. initViews binds the views and gives the photo, confirm and cancel views
 * ImagePreviewClickListener codes 0, 1 and 2. initiate loads the file from the imageSource
 * callback, which must be set before then. onDestroyView drops the callback and the drawable
 * before the base teardown.
 */
package com.garnozo.mobile.room.avroom.dialog.background;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment;
import com.qualerix.androidx.widget.DrawableTextView;

import image.ImageLoadUtils;
import image.SizedImage;

import imagepreview.ImagePreviewClickListener;
import imagepreview.ImagePreviewCallback;

public final class ImagePreviewDialog extends BaseCustomDialogFragment {
    public boolean showPreview = true;
    public ImagePreviewCallback imageSource;
    public PhotoView photoView;
    public DrawableTextView previewBgView;
    public AppCompatTextView cancelText;
    public DrawableTextView confirmButton;


    @Override
    public final void initViews(View parent) {
        photoView = parent != null ? (PhotoView) parent.findViewById(R.id.photo_view) : null;
        if (photoView != null) {
            photoView.setOnClickListener(new ImagePreviewClickListener(this, 0));
        }
        if (parent != null) {
            // tv_confirm is looked up here for the click listener and again below to fill
            // confirmButton, and tv_cancel is handled the same way with cancelText.
            AppCompatTextView confirmText = parent.findViewById(R.id.tv_confirm);
            if (confirmText != null) {
                confirmText.setOnClickListener(new ImagePreviewClickListener(this, 1));
            }
        }
        if (parent != null) {
            AppCompatTextView cancelTextView = parent.findViewById(R.id.tv_cancel);
            if (cancelTextView != null) {
                cancelTextView.setOnClickListener(new ImagePreviewClickListener(this, 2));
            }
        }
        previewBgView = parent != null ?
                (DrawableTextView) parent.findViewById(R.id.tv_preview_bg) : null;
        cancelText = parent != null ?
                (AppCompatTextView) parent.findViewById(R.id.tv_cancel) : null;
        confirmButton = parent != null ?
                (DrawableTextView) parent.findViewById(R.id.tv_confirm) : null;
    }


    @Override
    public final int getBackgroundColor() {
        return Color.BLACK;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_layout_image_preview;
    }


    @Override
    public final int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public final void applyWindowSize(Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void initiate() {
        if (photoView != null) {
            // With no imageSource, a null file is passed on to the loader instead of skipping the
            // load.
            ImageLoadUtils.loadFileInto(photoView,
                    imageSource != null ? imageSource.getFile() : null, new SizedImage(0, 15));
        }
    }

    @Override
    public final void onDestroyView() {
        // Clearing the callback and the drawable before super.onDestroyView stops the dialog from
        // keeping the image alive after its view is gone.
        imageSource = null;
        if (photoView != null) {
            photoView.setImageDrawable(null);
        }
        super.onDestroyView();
    }
}
