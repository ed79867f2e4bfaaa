/*
 * Gives typed access to an alert dialog that shows a list: a LinearLayout root, a ListView, and a
 * nested title binding. bind reuses the root as easyAlertDialogLayout, looks up the list, and then
 * delegates the title view to NimEasyAlertDialogTitleBinding.bind. The inflate overloads inflate
 * the layout unattached, optionally add it, and bind it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A ViewBinding class for the {@code nim_easy_alert_dialog_with_listview.xml} layout resource. */
public final class NimEasyAlertDialogWithListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public final LinearLayout easyAlertDialogLayout;

  @NonNull
  public final ListView easyDialogListView;

  @NonNull
  public final NimEasyAlertDialogTitleBinding easyDialogTitleView;

  private NimEasyAlertDialogWithListviewBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout easyAlertDialogLayout, @NonNull final ListView easyDialogListView,
      @NonNull final NimEasyAlertDialogTitleBinding easyDialogTitleView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogListView = easyDialogListView;
    this.easyDialogTitleView = easyDialogTitleView;
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding bind(@NonNull final View view) {
    // The root doubles as easyAlertDialogLayout, so rootView and this field refer to the same
    // LinearLayout. A root of another type fails this cast before any lookup.
    final LinearLayout easyAlertDialogLayout = (LinearLayout) view;

    int viewId = R.id.easy_dialog_list_view;
    final ListView easyDialogListView = (ListView) ViewBindings.findChildViewById(view, viewId);
    if (easyDialogListView != null) {
      viewId = R.id.easy_dialog_title_view;
      // The title is taken as a plain View; its button and text are resolved by the nested binding
      // on the next line.
      final View easyDialogTitleView = ViewBindings.findChildViewById(view, viewId);
      if (easyDialogTitleView != null) {
        // If the title's own children are missing, the nested bind throws with one of the title
        // ids, not with an id from this method.
        final NimEasyAlertDialogTitleBinding binding_easyDialogTitleView = NimEasyAlertDialogTitleBinding.bind(easyDialogTitleView);

        return new NimEasyAlertDialogWithListviewBinding((LinearLayout) view, easyAlertDialogLayout,
            easyDialogListView, binding_easyDialogTitleView);
      }
    }

    // viewId is either the list id or the title id, whichever lookup returned null.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout itself; adding it is left to
    // addView, which needs a non-null parent when requested.
    final View root = inflater.inflate(R.layout.nim_easy_alert_dialog_with_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
