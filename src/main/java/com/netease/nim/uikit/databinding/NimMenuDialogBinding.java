/*
 * Gives typed access to the LinearLayout that holds a menu dialog's items, under a RelativeLayout
 * root. bind requires that one id and throws naming it if it is absent. The inflate overloads
 * inflate the layout, optionally add it to the parent, and bind it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A ViewBinding class for the {@code nim_menu_dialog.xml} layout resource. */
public final class NimMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public final LinearLayout menuDialogItemsRoot;

  private NimMenuDialogBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayout menuDialogItemsRoot) {
    this.rootView = rootView;
    this.menuDialogItemsRoot = menuDialogItemsRoot;
  }

  @NonNull
  public static NimMenuDialogBinding bind(@NonNull final View view) {
    // A single required lookup; a null result means the layout has no view under
    // menu_dialog_items_root.
    final int viewId = R.id.menu_dialog_items_root;
    // The result is cast to LinearLayout, so a view of another type under this id throws
    // ClassCastException instead of the missing-view exception.
    final LinearLayout menuDialogItemsRoot = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
    if (menuDialogItemsRoot == null) {
      final String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast to RelativeLayout; a root of another type fails here after the items
    // container was found.
    return new NimMenuDialogBinding((RelativeLayout) view, menuDialogItemsRoot);
  }

  @NonNull
  public static NimMenuDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMenuDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated unattached and added only on request, so parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.nim_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
