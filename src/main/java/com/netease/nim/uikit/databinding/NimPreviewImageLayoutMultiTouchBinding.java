/*
 * Binds a LinearLayout whose single required child is a MultiTouchZoomableImageView, exposed as
 * imageView. inflate loads the multi-touch preview layout and passes its root to bind. bind
 * rejects a tree lacking that child before any binding object exists.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPreviewImageLayoutMultiTouchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MultiTouchZoomableImageView imageView;

  private NimPreviewImageLayoutMultiTouchBinding(LinearLayout rootView,
      MultiTouchZoomableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NimPreviewImageLayoutMultiTouchBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimPreviewImageLayoutMultiTouchBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_preview_image_layout_multi_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one check, id can hold nothing but R.id.imageView when the exception is built, so
   * the message always names that ID.
   */
  public static NimPreviewImageLayoutMultiTouchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      MultiTouchZoomableImageView imageView = (MultiTouchZoomableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here. The root of the bound tree must therefore be a
      // LinearLayout, or this line throws ClassCastException.
      return new NimPreviewImageLayoutMultiTouchBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
