/*
 * Wraps nim_picker_photofolder_item: a LinearLayout root holding a cover image and info and num
 * text views. inflate builds the tree and calls bind, which checks the three children in order and
 * throws on the first absent one, so every field of a returned binding is set.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPickerPhotofolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pickerPhotofolderCover;

  @NonNull
  public final TextView pickerPhotofolderInfo;

  @NonNull
  public final TextView pickerPhotofolderNum;

  private NimPickerPhotofolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pickerPhotofolderCover, @NonNull TextView pickerPhotofolderInfo,
      @NonNull TextView pickerPhotofolderNum) {
    this.rootView = rootView;
    this.pickerPhotofolderCover = pickerPhotofolderCover;
    this.pickerPhotofolderInfo = pickerPhotofolderInfo;
    this.pickerPhotofolderNum = pickerPhotofolderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received. After a detached inflate, this is the view to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static NimPickerPhotofolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerPhotofolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand afterwards, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.nim_picker_photofolder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerPhotofolderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each id is written before its lookup, so on a break the variable names exactly the missing
    // view. For example, a missing num view leaves it at picker_photofolder_num.
    missingId: {
      id = R.id.picker_photofolder_cover;
      ImageView pickerPhotofolderCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotofolderCover == null) {
        break missingId;
      }

      id = R.id.picker_photofolder_info;
      TextView pickerPhotofolderInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotofolderInfo == null) {
        break missingId;
      }

      id = R.id.picker_photofolder_num;
      TextView pickerPhotofolderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotofolderNum == null) {
        break missingId;
      }

      // All lookups have passed here. The cast of rootView throws ClassCastException if the
      // inflated top view is not a LinearLayout.
      return new NimPickerPhotofolderItemBinding((LinearLayout) rootView, pickerPhotofolderCover,
          pickerPhotofolderInfo, pickerPhotofolderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
