/*
 * Binds a layout whose root is itself a TextView, so getRoot and textViewAlreadyRead return the
 * same object. bind calls nothing to locate children. It only rejects a null root and casts it, so
 * a non-null root that is not a TextView throws ClassCastException.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class NimReadReciptLayoutBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textViewAlreadyRead;

  private NimReadReciptLayoutBinding(TextView rootView,
      TextView textViewAlreadyRead) {
    this.rootView = rootView;
    this.textViewAlreadyRead = textViewAlreadyRead;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static NimReadReciptLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimReadReciptLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_read_recipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimReadReciptLayoutBinding bind(View rootView) {
    // No child ID is involved, so a null root throws a NullPointerException whose message is
    // simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textViewAlreadyRead = (TextView) rootView;

    return new NimReadReciptLayoutBinding((TextView) rootView, textViewAlreadyRead);
  }
}
