/*
 * Wraps nim_picker_album_activity: a RelativeLayout root holding two FrameLayout slots, a
 * RelativeLayout bottom bar, preview and select text views, and an AppToolBar. inflate creates the
 * tree and hands it to bind, which demands all six children before building the binding. The
 * fields are then final references into that one tree.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerix.androidx.widget.AppToolBar;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPickerAlbumActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pickerAlbumFragment;

  @NonNull
  public final RelativeLayout pickerBottombar;

  @NonNull
  public final TextView pickerBottombarPreview;

  @NonNull
  public final TextView pickerBottombarSelect;

  @NonNull
  public final FrameLayout pickerPhotosFragment;

  /**
   * Typed as AppToolBar, so a toolbar id declared on a plain Toolbar in the layout fails the cast
   * in bind.
   */
  @NonNull
  public final AppToolBar toolbar;

  private NimPickerAlbumActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout pickerAlbumFragment, @NonNull RelativeLayout pickerBottombar,
      @NonNull TextView pickerBottombarPreview, @NonNull TextView pickerBottombarSelect,
      @NonNull FrameLayout pickerPhotosFragment, @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.pickerAlbumFragment = pickerAlbumFragment;
    this.pickerBottombar = pickerBottombar;
    this.pickerBottombarPreview = pickerBottombarPreview;
    this.pickerBottombarSelect = pickerBottombarSelect;
    this.pickerPhotosFragment = pickerPhotosFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. When attachToParent is true, addView appends
    // the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.nim_picker_album_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerAlbumActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Six checks run in order and the first null wins. The id is set before each lookup, so the
    // error after the block always names the view that was absent.
    missingId: {
      id = R.id.picker_album_fragment;
      FrameLayout pickerAlbumFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerAlbumFragment == null) {
        break missingId;
      }

      id = R.id.picker_bottombar;
      RelativeLayout pickerBottombar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerBottombar == null) {
        break missingId;
      }

      id = R.id.picker_bottombar_preview;
      TextView pickerBottombarPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerBottombarPreview == null) {
        break missingId;
      }

      id = R.id.picker_bottombar_select;
      TextView pickerBottombarSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerBottombarSelect == null) {
        break missingId;
      }

      id = R.id.picker_photos_fragment;
      FrameLayout pickerPhotosFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotosFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after every lookup succeeded. The constructor just stores the references, so
      // the binding holds the same view objects the tree holds.
      return new NimPickerAlbumActivityBinding((RelativeLayout) rootView, pickerAlbumFragment,
          pickerBottombar, pickerBottombarPreview, pickerBottombarSelect, pickerPhotosFragment,
          toolbar);
    }
    // getResourceName turns the integer id into its package:type/entry name. For example, a
    // missing preview text gives a name ending in picker_bottombar_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
