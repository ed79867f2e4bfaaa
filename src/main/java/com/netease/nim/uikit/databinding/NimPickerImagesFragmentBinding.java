/*
 * Wraps nim_picker_images_fragment, whose RelativeLayout root must contain a grid view. inflate
 * creates the tree, bind checks the single child, and the binding exposes both.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPickerImagesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView pickerImagesGridview;

  private NimPickerImagesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView pickerImagesGridview) {
    this.rootView = rootView;
    this.pickerImagesGridview = pickerImagesGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerImagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the root is added with
    // addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.nim_picker_images_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerImagesFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With a single lookup, the only way to reach the exception below is a null grid view, so id
    // then always equals picker_images_gridview.
    missingId: {
      id = R.id.picker_images_gridview;
      GridView pickerImagesGridview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (pickerImagesGridview == null) {
        break missingId;
      }

      // A view of another type under the grid id, or a root that is not a RelativeLayout, throws
      // ClassCastException instead of reaching the missing-id message.
      return new NimPickerImagesFragmentBinding((RelativeLayout) rootView, pickerImagesGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
