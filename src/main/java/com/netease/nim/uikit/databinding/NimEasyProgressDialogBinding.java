/*
 * Gives typed access to a progress dialog's bar and message text inside a FrameLayout root. bind
 * looks up both ids in order and throws naming the first one not found. The inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and then bind it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A ViewBinding class for the {@code nim_easy_progress_dialog.xml} layout resource. */
public final class NimEasyProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public final ProgressBar easyProgressBar;

  @NonNull
  public final TextView easyProgressDialogMessage;

  private NimEasyProgressDialogBinding(@NonNull final FrameLayout rootView,
      @NonNull final ProgressBar easyProgressBar,
      @NonNull final TextView easyProgressDialogMessage) {
    this.rootView = rootView;
    this.easyProgressBar = easyProgressBar;
    this.easyProgressDialogMessage = easyProgressDialogMessage;
  }

  @NonNull
  public static NimEasyProgressDialogBinding bind(@NonNull final View view) {
    // The bar is looked up first, so if both views are missing the message names
    // easy_progress_bar.
    int viewId = R.id.easy_progress_bar;
    final ProgressBar easyProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
    if (easyProgressBar != null) {
      viewId = R.id.easy_progress_dialog_message;
      final TextView easyProgressDialogMessage = (TextView) ViewBindings.findChildViewById(view, viewId);
      if (easyProgressDialogMessage != null) {
        // The root is cast to FrameLayout only after both lookups succeed; any other root type
        // throws ClassCastException.
        return new NimEasyProgressDialogBinding((FrameLayout) view, easyProgressBar,
            easyProgressDialogMessage);
      }
    }

    // viewId holds the id of the lookup that returned null; getResourceName turns it into a
    // readable name.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static NimEasyProgressDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyProgressDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated unattached so the result is its own root; attachToParent true
    // requires a non-null parent for addView.
    final View root = inflater.inflate(R.layout.nim_easy_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
