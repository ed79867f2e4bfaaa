/*
 * Wraps a view tree built from nim_contact_select_area_item, keeping its RelativeLayout root and
 * the single contact_select_area_image ImageView. inflate builds the tree and bind validates it;
 * either way the result is produced by bind.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 属性列表：
 * 1. contact_select_area_image   图像展示
 */
public final class NimContactSelectAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned once from the view bind has already checked as non-null, so readers never see null
   * here.
   */
  @NonNull
  public final ImageView contactSelectAreaImage;

  private NimContactSelectAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactSelectAreaImage) {
    this.rootView = rootView;
    this.contactSelectAreaImage = contactSelectAreaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters and is not attached by the inflater. A true
    // attachToParent adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_contact_select_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_select_area_image;
      ImageView contactSelectAreaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactSelectAreaImage == null) {
        break missingId;
      }

      // Reached only when the image was found. The root cast requires the layout's top element to
      // be a RelativeLayout.
      return new NimContactSelectAreaItemBinding((RelativeLayout) rootView,
          contactSelectAreaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
