/*
 * Binds a layout whose root is a single TextView. bind performs no id lookups, and both inflate
 * overloads end in bind.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

/** A ViewBinding class for the {@code nim_custom_dialog_list_item.xml} layout resource. */
public final class NimCustomDialogListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  @Override
  public TextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public final TextView customDialogTextView;

  private NimCustomDialogListItemBinding(@NonNull final TextView rootView,
      @NonNull final TextView customDialogTextView) {
    this.rootView = rootView;
    this.customDialogTextView = customDialogTextView;
  }

  @NonNull
  public static NimCustomDialogListItemBinding bind(@NonNull final View view) {
    // Without this check, a null view would pass both casts and the constructor and produce a
    // binding whose fields are null.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // The root and customDialogTextView are the same object, so getRoot() and the field are
    // interchangeable. A root that is not a TextView fails this cast.
    final TextView customDialogTextView = (TextView) view;

    return new NimCustomDialogListItemBinding((TextView) view, customDialogTextView);
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated unattached and added only on request, so parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.nim_custom_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
