/*
 * Wraps nim_picker_image_folder_activity: a list view plus a loading area with empty and tips text
 * views, all under a RelativeLayout root. inflate runs first and then bind, which rejects a tree
 * missing any of the four children, so a returned binding always has every field set. The fields
 * are final, so a re-inflated layout needs a new binding.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPickerImageFolderActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView pickerImageFolderListView;

  /**
   * Typed as LinearLayout. The two text fields below get their own lookups, so they are held
   * directly rather than reached through this view.
   */
  @NonNull
  public final LinearLayout pickerImageFolderLoading;

  @NonNull
  public final TextView pickerImageFolderLoadingEmpty;

  @NonNull
  public final TextView pickerImageFolderLoadingTips;

  private NimPickerImageFolderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pickerImageFolderListView, @NonNull LinearLayout pickerImageFolderLoading,
      @NonNull TextView pickerImageFolderLoadingEmpty,
      @NonNull TextView pickerImageFolderLoadingTips) {
    this.rootView = rootView;
    this.pickerImageFolderListView = pickerImageFolderListView;
    this.pickerImageFolderLoading = pickerImageFolderLoading;
    this.pickerImageFolderLoadingEmpty = pickerImageFolderLoadingEmpty;
    this.pickerImageFolderLoadingTips = pickerImageFolderLoadingTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the result is detached and added nowhere.
   */
  @NonNull
  public static NimPickerImageFolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerImageFolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_picker_image_folder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerImageFolderActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checks run in the order list, loading, empty, tips. If the loading container is gone, the
    // list view has already been found but is dropped when the exception is thrown.
    missingId: {
      id = R.id.picker_image_folder_listView;
      ListView pickerImageFolderListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (pickerImageFolderListView == null) {
        break missingId;
      }

      id = R.id.picker_image_folder_loading;
      LinearLayout pickerImageFolderLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerImageFolderLoading == null) {
        break missingId;
      }

      id = R.id.picker_image_folder_loading_empty;
      TextView pickerImageFolderLoadingEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerImageFolderLoadingEmpty == null) {
        break missingId;
      }

      id = R.id.picker_image_folder_loading_tips;
      TextView pickerImageFolderLoadingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerImageFolderLoadingTips == null) {
        break missingId;
      }

      // The root cast can still throw ClassCastException when the layout's top view is not a
      // RelativeLayout, even after all four children passed.
      return new NimPickerImageFolderActivityBinding((RelativeLayout) rootView,
          pickerImageFolderListView, pickerImageFolderLoading, pickerImageFolderLoadingEmpty,
          pickerImageFolderLoadingTips);
    }
    // For example, with only the tips view missing, id was last set to
    // picker_image_folder_loading_tips, and that resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
