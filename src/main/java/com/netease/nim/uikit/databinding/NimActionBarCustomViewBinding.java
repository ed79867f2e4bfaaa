/*
 * Holder for the nim_action_bar_custom_view layout, which exposes only its LinearLayout root and
 * no child views. The inflate overloads build the layout detached, optionally add it to a parent,
 * and pass the root to bind for wrapping.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimActionBarCustomViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NimActionBarCustomViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NimActionBarCustomViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimActionBarCustomViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind gets the layout root even when
    // attaching; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.nim_action_bar_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimActionBarCustomViewBinding bind(View rootView) {
    // With no children to check, a null root is the only rejected input; a wrong root type fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NimActionBarCustomViewBinding((LinearLayout) rootView);
  }
}
