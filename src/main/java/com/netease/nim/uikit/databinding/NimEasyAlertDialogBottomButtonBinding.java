/*
 * Gives typed access to a dialog's bottom button row: a divider view and the negative and positive
 * buttons. bind checks the three ids in order and throws naming the first one whose lookup returns
 * null. The inflate overloads inflate the layout unattached, optionally add it to the parent, and
 * then bind it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A ViewBinding class for the {@code nim_easy_alert_dialog_bottom_button.xml} layout resource. */
public final class NimEasyAlertDialogBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public final View easyDialogBtnDivideView;

  @NonNull
  public final Button easyDialogNegativeBtn;

  @NonNull
  public final Button easyDialogPositiveBtn;

  private NimEasyAlertDialogBottomButtonBinding(@NonNull final LinearLayout rootView,
      @NonNull final View easyDialogBtnDivideView, @NonNull final Button easyDialogNegativeBtn,
      @NonNull final Button easyDialogPositiveBtn) {
    this.rootView = rootView;
    this.easyDialogBtnDivideView = easyDialogBtnDivideView;
    this.easyDialogNegativeBtn = easyDialogNegativeBtn;
    this.easyDialogPositiveBtn = easyDialogPositiveBtn;
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding bind(@NonNull final View view) {
    int viewId = R.id.easy_dialog_btn_divide_view;
    // The divider is kept as a plain View with no cast, so any view type under this id is
    // accepted; the two buttons must be Button instances.
    final View easyDialogBtnDivideView = ViewBindings.findChildViewById(view, viewId);
    if (easyDialogBtnDivideView != null) {
      viewId = R.id.easy_dialog_negative_btn;
      final Button easyDialogNegativeBtn = (Button) ViewBindings.findChildViewById(view, viewId);
      if (easyDialogNegativeBtn != null) {
        viewId = R.id.easy_dialog_positive_btn;
        final Button easyDialogPositiveBtn = (Button) ViewBindings.findChildViewById(view, viewId);
        if (easyDialogPositiveBtn != null) {
          // All three children were found; the root is cast to LinearLayout here, so a root of
          // another type throws ClassCastException.
          return new NimEasyAlertDialogBottomButtonBinding((LinearLayout) view,
              easyDialogBtnDivideView, easyDialogNegativeBtn, easyDialogPositiveBtn);
        }
      }
    }

    // viewId still holds the id whose lookup returned null. For example, a missing positive button
    // produces a message naming easy_dialog_positive_btn.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout itself; addView attaches it
    // afterwards, which needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.nim_easy_alert_dialog_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
