/*
 * Wraps nim_popup_menu_list_black_item: a RelativeLayout row with an icon image and a title text.
 * inflate builds it, and bind requires both children, failing on the first missing one in
 * icon-then-title order.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPopupMenuListBlackItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupMenuIcon;

  @NonNull
  public final TextView popupMenuTitle;

  private NimPopupMenuListBlackItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupMenuIcon, @NonNull TextView popupMenuTitle) {
    this.rootView = rootView;
    this.popupMenuIcon = popupMenuIcon;
    this.popupMenuTitle = popupMenuTitle;
  }

  /**
   * Returns the RelativeLayout given to bind, which is set once in the constructor and never
   * replaced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPopupMenuListBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuListBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A true attachToParent instead adds the root once
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_popup_menu_list_black_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuListBlackItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.popup_menu_icon;
      ImageView popupMenuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popupMenuIcon == null) {
        break missingId;
      }

      // Reached only after the icon was found, so a break here means only the title is absent.
      id = R.id.popup_menu_title;
      TextView popupMenuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupMenuTitle == null) {
        break missingId;
      }

      return new NimPopupMenuListBlackItemBinding((RelativeLayout) rootView, popupMenuIcon,
          popupMenuTitle);
    }
    // The message joins the fixed prefix with getResourceName(id). For example, a missing icon
    // yields a name ending in popup_menu_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
