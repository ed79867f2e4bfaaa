/*
 * Gives typed access to a dialog title row: an image button and a title text view under a
 * LinearLayout. The default and list-view alert dialog bindings call this class's bind on their
 * included title view, so its exceptions can surface from those callers. The inflate overloads
 * inflate the layout unattached, optionally add it, and bind it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A ViewBinding class for the {@code nim_easy_alert_dialog_title.xml} layout resource. */
public final class NimEasyAlertDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public final ImageButton easyDialogTitleButton;

  @NonNull
  public final TextView easyDialogTitleTextView;

  private NimEasyAlertDialogTitleBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton easyDialogTitleButton,
      @NonNull final TextView easyDialogTitleTextView) {
    this.rootView = rootView;
    this.easyDialogTitleButton = easyDialogTitleButton;
    this.easyDialogTitleTextView = easyDialogTitleTextView;
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding bind(@NonNull final View view) {
    // viewId starts at the button id and is replaced only after the button is found, so the
    // exception names whichever of the two lookups failed.
    int viewId = R.id.easy_dialog_title_button;
    final ImageButton easyDialogTitleButton = (ImageButton) ViewBindings.findChildViewById(view, viewId);
    if (easyDialogTitleButton != null) {
      viewId = R.id.easy_dialog_title_text_view;
      final TextView easyDialogTitleTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
      if (easyDialogTitleTextView != null) {
        // Both children were found; the root must be a LinearLayout, otherwise this cast throws
        // ClassCastException.
        return new NimEasyAlertDialogTitleBinding((LinearLayout) view, easyDialogTitleButton,
            easyDialogTitleTextView);
      }
    }

    // For example, if the button exists but the text view does not, viewId is
    // easy_dialog_title_text_view and that name ends the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and parent only supplies layout
    // params; addView needs a non-null parent.
    final View root = inflater.inflate(R.layout.nim_easy_alert_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
