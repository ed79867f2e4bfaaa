/*
 * Wraps one popup menu list row, holding its RelativeLayout root plus the icon ImageView and title
 * TextView. Both inflate overloads load the row layout and hand the root to bind. bind is the
 * single place where children are obtained through ViewBindings.findChildViewById and null-checked, so a binding is built
 * only once every required child is non-null.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPopupMenuListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView popupMenuIcon;

  public final TextView popupMenuTitle;

  private NimPopupMenuListItemBinding(RelativeLayout rootView,
      ImageView popupMenuIcon, TextView popupMenuTitle) {
    this.rootView = rootView;
    this.popupMenuIcon = popupMenuIcon;
    this.popupMenuTitle = popupMenuTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NimPopupMenuListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimPopupMenuListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout parameters.
    // Attaching is done separately below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.nim_popup_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimPopupMenuListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.popup_menu_icon;
      ImageView popupMenuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popupMenuIcon == null) {
        break missingId;
      }

      id = R.id.popup_menu_title;
      TextView popupMenuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupMenuTitle == null) {
        break missingId;
      }

      return new NimPopupMenuListItemBinding((RelativeLayout) rootView, popupMenuIcon,
          popupMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
