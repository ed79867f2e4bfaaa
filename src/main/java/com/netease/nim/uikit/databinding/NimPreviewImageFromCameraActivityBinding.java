/*
 * Binds the camera image preview screen: its LinearLayout root, a send Button, the preview
 * ImageView and an AppToolBar. Callers either inflate the layout through an inflate overload or
 * pass an already inflated root to bind. Every path ends in bind, which checks the children in a
 * fixed order and throws at the first one that comes back null.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualerix.androidx.widget.AppToolBar;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPreviewImageFromCameraActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonSend;

  public final ImageView imageViewPreview;

  public final AppToolBar toolbar;

  private NimPreviewImageFromCameraActivityBinding(LinearLayout rootView,
      Button buttonSend, ImageView imageViewPreview,
      AppToolBar toolbar) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.imageViewPreview = imageViewPreview;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NimPreviewImageFromCameraActivityBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout parameters,
    // so the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static NimPreviewImageFromCameraActivityBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_preview_image_from_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimPreviewImageFromCameraActivityBinding bind(View rootView) {
    int id;
    // id is reassigned before each check so that after a break it still names the view that
    // failed. For example, if buttonSend and imageViewPreview are non-null but toolbar is null,
    // the exception reports the toolbar ID.
    missingId: {
      id = R.id.buttonSend;
      Button buttonSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.imageViewPreview;
      ImageView imageViewPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimPreviewImageFromCameraActivityBinding((LinearLayout) rootView, buttonSend,
          imageViewPreview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
