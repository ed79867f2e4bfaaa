/*
 * Gives typed access to one menu dialog row: a divider, the menu text and a selection icon under a
 * RelativeLayout. bind checks the three ids in order and throws naming the first one whose lookup
 * returns null. The inflate overloads inflate the layout unattached, optionally add it, and bind
 * it.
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

/** A ViewBinding class for the {@code nim_menu_dialog_item.xml} layout resource. */
public final class NimMenuDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final ImageView menuSelectIcon;

  private NimMenuDialogItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final View dividerLine, @NonNull final TextView menuButton,
      @NonNull final ImageView menuSelectIcon) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.menuButton = menuButton;
    this.menuSelectIcon = menuSelectIcon;
  }

  @NonNull
  public static NimMenuDialogItemBinding bind(@NonNull final View view) {
    int viewId = R.id.divider_line;
    // The divider is kept as a plain View with no cast, so any view type under this id passes; the
    // text and icon lookups are cast to TextView and ImageView.
    final View dividerLine = ViewBindings.findChildViewById(view, viewId);
    if (dividerLine != null) {
      viewId = R.id.menu_button;
      final TextView menuButton = (TextView) ViewBindings.findChildViewById(view, viewId);
      if (menuButton != null) {
        viewId = R.id.menu_select_icon;
        final ImageView menuSelectIcon = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (menuSelectIcon != null) {
          // All three children exist; the root is cast to RelativeLayout here, so a root of
          // another type throws ClassCastException.
          return new NimMenuDialogItemBinding((RelativeLayout) view, dividerLine, menuButton,
              menuSelectIcon);
        }
      }
    }

    // For example, if the divider and text are found but the icon is not, viewId is
    // menu_select_icon and the message names it.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static NimMenuDialogItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMenuDialogItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row root itself; addView attaches it when
    // asked and needs a non-null parent.
    final View root = inflater.inflate(R.layout.nim_menu_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
