/*
 * Gives typed access to the default alert dialog body: two message text views and a nested title
 * binding, all inside a ScrollView root. bind first treats the root as the easyAlertDialogLayout,
 * then looks up the message ids, and finally delegates the title view to
 * NimEasyAlertDialogTitleBinding.bind. The inflate overloads inflate the layout unattached,
 * optionally add it, and bind it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A ViewBinding class for the {@code nim_easy_alert_dialog_default_layout.xml} layout resource. */
public final class NimEasyAlertDialogDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  @Override
  public ScrollView getRoot() {
    return this.rootView;
  }

  @NonNull
  public final ScrollView easyAlertDialogLayout;

  @NonNull
  public final TextView easyDialogMessage2;

  @NonNull
  public final TextView easyDialogMessageTextView;

  @NonNull
  public final NimEasyAlertDialogTitleBinding easyDialogTitleView;

  private NimEasyAlertDialogDefaultLayoutBinding(@NonNull final ScrollView rootView,
      @NonNull final ScrollView easyAlertDialogLayout, @NonNull final TextView easyDialogMessage2,
      @NonNull final TextView easyDialogMessageTextView,
      @NonNull final NimEasyAlertDialogTitleBinding easyDialogTitleView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogMessage2 = easyDialogMessage2;
    this.easyDialogMessageTextView = easyDialogMessageTextView;
    this.easyDialogTitleView = easyDialogTitleView;
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding bind(@NonNull final View view) {
    // The root itself serves as easyAlertDialogLayout, so the same ScrollView is stored in both
    // rootView and this field. A non-ScrollView root fails this cast before any id is checked.
    final ScrollView easyAlertDialogLayout = (ScrollView) view;

    // viewId is reassigned before each lookup, so after a null result it holds the id that failed,
    // for use in the exception message.
    int viewId = R.id.easy_dialog_message_2;
    final TextView easyDialogMessage2 = (TextView) ViewBindings.findChildViewById(view, viewId);
    if (easyDialogMessage2 != null) {
      viewId = R.id.easy_dialog_message_text_view;
      final TextView easyDialogMessageTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
      if (easyDialogMessageTextView != null) {
        viewId = R.id.easy_dialog_title_view;
        // The title is fetched as a plain View because its children are resolved by a nested
        // binding, not by this method.
        final View easyDialogTitleView = ViewBindings.findChildViewById(view, viewId);
        if (easyDialogTitleView != null) {
          // The nested bind checks the title's own button and text ids and throws its own
          // exception if either is missing. A failure here can therefore name an id that this
          // method never assigns to viewId.
          final NimEasyAlertDialogTitleBinding binding_easyDialogTitleView = NimEasyAlertDialogTitleBinding.bind(easyDialogTitleView);

          return new NimEasyAlertDialogDefaultLayoutBinding((ScrollView) view, easyAlertDialogLayout,
              easyDialogMessage2, easyDialogMessageTextView, binding_easyDialogTitleView);
        }
      }
    }

    // Reached only when one of the three lookups in this method returned null; the id is converted
    // to its resource name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated unattached and added only on request; attachToParent true with a null
    // parent cannot reach addView.
    final View root = inflater.inflate(R.layout.nim_easy_alert_dialog_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
