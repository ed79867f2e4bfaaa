/*
 * Wraps nim_popup_menu_layout, which uses the same popmenu_listview id and view class as the black
 * layout binding but inflates its own resource. bind requires that list view under the
 * RelativeLayout root.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopupMenuListView popmenuListview;

  private NimPopupMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PopupMenuListView popmenuListview) {
    this.rootView = rootView;
    this.popmenuListview = popmenuListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attaching. The caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If the lookup returns null, control jumps past the return, and the message carries the
    // resource name of popmenu_listview.
    missingId: {
      id = R.id.popmenu_listview;
      PopupMenuListView popmenuListview = (PopupMenuListView) ViewBindings.findChildViewById(rootView, id);
      if (popmenuListview == null) {
        break missingId;
      }

      // Both views are cast only after the null check, so a wrong view type shows up as
      // ClassCastException, never as the missing-view message.
      return new NimPopupMenuLayoutBinding((RelativeLayout) rootView, popmenuListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
