/*
 * Binds a sticker picker item: a LinearLayout root with a description TextView and a thumbnail
 * ImageView. inflate loads the layout and calls bind. bind checks the label before the thumbnail
 * and builds the binding only when both are non-null.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimStickerPickerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView stickerDescLabel;

  public final ImageView stickerThumbImage;

  private NimStickerPickerViewBinding(LinearLayout rootView,
      TextView stickerDescLabel, ImageView stickerThumbImage) {
    this.rootView = rootView;
    this.stickerDescLabel = stickerDescLabel;
    this.stickerThumbImage = stickerThumbImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NimStickerPickerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimStickerPickerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return parent. bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.nim_sticker_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimStickerPickerViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sticker_desc_label;
      TextView stickerDescLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerDescLabel == null) {
        break missingId;
      }

      id = R.id.sticker_thumb_image;
      ImageView stickerThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stickerThumbImage == null) {
        break missingId;
      }

      return new NimStickerPickerViewBinding((LinearLayout) rootView, stickerDescLabel,
          stickerThumbImage);
    }
    // If stickerDescLabel is non-null but stickerThumbImage is null, id still equals
    // R.id.sticker_thumb_image at this point, so that name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
