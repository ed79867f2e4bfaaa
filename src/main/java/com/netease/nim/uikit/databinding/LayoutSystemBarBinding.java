/*
 * Holder for the layout_system_bar layout, which exposes no child views, only its LinearLayout
 * root. inflate builds the layout detached, optionally adds it to the parent, and then wraps the
 * root.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class LayoutSystemBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LayoutSystemBarBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSystemBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSystemBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and a null parent, this path throws at addView.
    View root = inflater.inflate(R.layout.layout_system_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSystemBarBinding bind(View rootView) {
    // With no child IDs to check, a null root is the only case rejected by name. A root of another
    // type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSystemBarBinding((LinearLayout) rootView);
  }
}
