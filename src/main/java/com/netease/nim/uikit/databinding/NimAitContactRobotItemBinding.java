/*
 * Wraps a view tree built from nim_ait_contact_robot_item, exposing its RelativeLayout root, an
 * ImageView header and a TextView name. Both inflate overloads end in bind, which checks both
 * children in order and throws if either is absent before the private constructor runs.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimAitContactRobotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final TextView textViewName;

  private NimAitContactRobotItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewHeader, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewHeader = imageViewHeader;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_ait_contact_robot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAitContactRobotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order, and each sets id before testing, so the first child that fails
      // is the one the error reports.
      id = R.id.imageViewHeader;
      ImageView imageViewHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new NimAitContactRobotItemBinding((RelativeLayout) rootView, imageViewHeader,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
