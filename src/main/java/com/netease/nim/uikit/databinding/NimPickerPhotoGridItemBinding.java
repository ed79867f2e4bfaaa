/*
 * Wraps nim_picker_photo_grid_item: a FrameLayout root with two image views and a RelativeLayout
 * named hotpot. inflate produces the tree, and bind checks all three children in order before
 * storing them, so a returned binding never has a null field.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPickerPhotoGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pickerPhotoGridItemImg;

  @NonNull
  public final ImageView pickerPhotoGridItemSelect;

  /**
   * A view of another type under this id makes bind throw ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout pickerPhotoGridItemSelectHotpot;

  private NimPickerPhotoGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pickerPhotoGridItemImg, @NonNull ImageView pickerPhotoGridItemSelect,
      @NonNull RelativeLayout pickerPhotoGridItemSelectHotpot) {
    this.rootView = rootView;
    this.pickerPhotoGridItemImg = pickerPhotoGridItemImg;
    this.pickerPhotoGridItemSelect = pickerPhotoGridItemSelect;
    this.pickerPhotoGridItemSelectHotpot = pickerPhotoGridItemSelectHotpot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied. The caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_picker_photo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The checks run img, select, hotpot, and the first null stops the rest. A tree missing both
    // select and hotpot reports only select.
    missingId: {
      id = R.id.picker_photo_grid_item_img;
      ImageView pickerPhotoGridItemImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoGridItemImg == null) {
        break missingId;
      }

      id = R.id.picker_photo_grid_item_select;
      ImageView pickerPhotoGridItemSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoGridItemSelect == null) {
        break missingId;
      }

      id = R.id.picker_photo_grid_item_select_hotpot;
      RelativeLayout pickerPhotoGridItemSelectHotpot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoGridItemSelectHotpot == null) {
        break missingId;
      }

      // Only here is the root cast, after all three lookups. The constructor stores the references
      // as given.
      return new NimPickerPhotoGridItemBinding((FrameLayout) rootView, pickerPhotoGridItemImg,
          pickerPhotoGridItemSelect, pickerPhotoGridItemSelectHotpot);
    }
    // id still holds the value set just before the failing lookup, and getResourceName maps it to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
