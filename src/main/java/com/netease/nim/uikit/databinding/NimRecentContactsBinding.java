/*
 * Binds the recent contacts screen: a FrameLayout root containing an emptyBg RelativeLayout, an
 * emptyBg1 ImageView, an empty-hint TextView and a RecyclerView. Both inflate paths end in bind,
 * which requires all four children to be non-null before constructing the binding.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimRecentContactsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RelativeLayout emptyBg;

  public final ImageView emptyBg1;

  public final TextView messageListEmptyHint;

  public final RecyclerView recyclerView;

  private NimRecentContactsBinding(FrameLayout rootView,
      RelativeLayout emptyBg, ImageView emptyBg1,
      TextView messageListEmptyHint, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.emptyBg1 = emptyBg1;
    this.messageListEmptyHint = messageListEmptyHint;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parentless overload leaves the FrameLayout root unattached and without parent layout
   * parameters, so callers must add it to a hierarchy themselves.
   */
  public static NimRecentContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimRecentContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimRecentContactsBinding bind(View rootView) {
    int id;
    missingId: {
      // emptyBg is checked first and recycler_view last, so when several IDs are missing only the
      // earliest in this order is reported. For example, if both emptyBg1 and recycler_view are
      // null, the exception names emptyBg1.
      id = R.id.emptyBg;
      RelativeLayout emptyBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.emptyBg1;
      ImageView emptyBg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyBg1 == null) {
        break missingId;
      }

      id = R.id.message_list_empty_hint;
      TextView messageListEmptyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageListEmptyHint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast is the final step and assumes the bound root is a FrameLayout.
      return new NimRecentContactsBinding((FrameLayout) rootView, emptyBg, emptyBg1,
          messageListEmptyHint, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
