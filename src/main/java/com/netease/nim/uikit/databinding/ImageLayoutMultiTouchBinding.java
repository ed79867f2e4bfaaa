/*
 * Typed view holder for the image_layout_multi_touch layout: inflate builds the view tree, and
 * bind checks its single required child and wraps it with the root. The object is immutable once
 * built. A layout without watch_image_view fails inside bind with a NullPointerException naming
 * that resource, rather than later at first use.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public final class ImageLayoutMultiTouchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MultiTouchZoomableImageView watchImageView;

  private ImageLayoutMultiTouchBinding(LinearLayout rootView,
      MultiTouchZoomableImageView watchImageView) {
    this.rootView = rootView;
    this.watchImageView = watchImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageLayoutMultiTouchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageLayoutMultiTouchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterwards. The
    // parent still supplies layout params, and bind always receives the layout's own root rather
    // than the parent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.image_layout_multi_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageLayoutMultiTouchBinding bind(View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID that was missing,
    // for the message below.
    missingId: {
      id = R.id.watch_image_view;
      MultiTouchZoomableImageView watchImageView = (MultiTouchZoomableImageView) ViewBindings.findChildViewById(rootView, id);
      if (watchImageView == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ImageLayoutMultiTouchBinding((LinearLayout) rootView, watchImageView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
