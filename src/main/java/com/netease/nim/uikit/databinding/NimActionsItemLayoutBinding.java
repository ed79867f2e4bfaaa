/*
 * Typed view holder for one action item layout: a LinearLayout root holding an image and a text.
 * inflate builds the layout and passes its root to bind. bind looks up both children and returns a
 * holder only when both are present. Otherwise it throws an exception naming the first child that
 * is missing.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimActionsItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  private NimActionsItemLayoutBinding(LinearLayout rootView, ImageView imageView,
      TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NimActionsItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimActionsItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, then added by hand if asked, so bind is given this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.nim_actions_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimActionsItemLayoutBinding bind(View rootView) {
    int id;
    // The image is checked before the text. If both are absent, the message names imageView,
    // because the block exits at the first null and textView is never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both children are non-null here; the root must be a LinearLayout or the cast throws.
      return new NimActionsItemLayoutBinding((LinearLayout) rootView, imageView, textView);
    }
    // Turns the ID that caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
