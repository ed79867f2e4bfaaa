/*
 * Gives typed access to the crop screen's app bar, toolbar, crop image view and its two button
 * containers. bind checks five ids in a fixed order and builds the binding only when every lookup
 * returns a view. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and then call bind on the result.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.CropImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A ViewBinding class for the {@code nim_crop_image_activity.xml} layout resource. */
public final class NimCropImageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout cancelBtn;

  @NonNull
  public final CropImageView cropableImageView;

  @NonNull
  public final RelativeLayout okBtn;

  @NonNull
  public final Toolbar toolbar;

  private NimCropImageActivityBinding(@NonNull final RelativeLayout rootView,
      @NonNull final AppBarLayout appBarLayout, @NonNull final RelativeLayout cancelBtn,
      @NonNull final CropImageView cropableImageView, @NonNull final RelativeLayout okBtn,
      @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelBtn = cancelBtn;
    this.cropableImageView = cropableImageView;
    this.okBtn = okBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NimCropImageActivityBinding bind(@NonNull final View view) {
    // Lookups run in the order app bar, cancel, crop view, ok, toolbar. viewId always holds the id
    // of the last lookup that ran, so a null at any step leaves that id for the error message
    // below.
    int viewId = R.id.app_bar_layout;
    final AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, viewId);
    if (appBarLayout != null) {
      viewId = R.id.cancel_btn;
      final RelativeLayout cancelBtn = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
      if (cancelBtn != null) {
        viewId = R.id.cropable_image_view;
        final CropImageView cropableImageView = (CropImageView) ViewBindings.findChildViewById(view, viewId);
        if (cropableImageView != null) {
          viewId = R.id.ok_btn;
          final RelativeLayout okBtn = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
          if (okBtn != null) {
            viewId = R.id.toolbar;
            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, viewId);
            if (toolbar != null) {
              // The root is cast to RelativeLayout only after all five lookups succeed, so a root
              // of another type raises ClassCastException at this point rather than the
              // missing-view exception.
              return new NimCropImageActivityBinding((RelativeLayout) view, appBarLayout, cancelBtn,
                  cropableImageView, okBtn, toolbar);
            }
          }
        }
      }
    }

    // The failing numeric id is mapped back to its resource name. For example, a missing toolbar
    // gives a message ending in the name of R.id.toolbar.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static NimCropImageActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCropImageActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not the parent, which is what bind
    // needs. The later addView requires a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.nim_crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
