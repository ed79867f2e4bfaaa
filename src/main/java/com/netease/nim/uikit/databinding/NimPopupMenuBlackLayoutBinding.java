/*
 * Wraps nim_popup_menu_black_layout, whose RelativeLayout root must contain a PopupMenuListView
 * under popmenu_listview. Calling inflate, then bind, yields a binding that holds both.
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

public final class NimPopupMenuBlackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PopupMenuListView, so the layout must declare that class under this id or bind fails
   * its cast.
   */
  @NonNull
  public final PopupMenuListView popmenuListview;

  private NimPopupMenuBlackLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static NimPopupMenuBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.nim_popup_menu_black_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // There is only one lookup, so a null result means the exception names popmenu_listview.
    // Otherwise construction can fail only through the casts.
    missingId: {
      id = R.id.popmenu_listview;
      PopupMenuListView popmenuListview = (PopupMenuListView) ViewBindings.findChildViewById(rootView, id);
      if (popmenuListview == null) {
        break missingId;
      }

      return new NimPopupMenuBlackLayoutBinding((RelativeLayout) rootView, popmenuListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
