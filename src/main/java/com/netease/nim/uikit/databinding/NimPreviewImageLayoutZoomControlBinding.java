/*
 * Binds the zoom-control preview layout: a LinearLayout root holding one
 * MultiTouchZoomableImageView under R.id.imageView, the same child type and ID the multi-touch
 * layout uses. Callers reach the image view through the public final imageView field and the root
 * through getRoot.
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

public final class NimPreviewImageLayoutZoomControlBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MultiTouchZoomableImageView imageView;

  private NimPreviewImageLayoutZoomControlBinding(LinearLayout rootView,
      MultiTouchZoomableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NimPreviewImageLayoutZoomControlBinding inflate(
      LayoutInflater inflater) {
    // The single-argument overload inflates without a parent, so the returned root has no parent
    // layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static NimPreviewImageLayoutZoomControlBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root receive layout parameters from
    // parent. An attachToParent of true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.nim_preview_image_layout_zoom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimPreviewImageLayoutZoomControlBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      MultiTouchZoomableImageView imageView = (MultiTouchZoomableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new NimPreviewImageLayoutZoomControlBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
