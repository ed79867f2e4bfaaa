/*
 * Binds the nim_message_item_notification layout into a holder with one label TextView. Unlike the
 * other holders, its root is the caller's parent rather than a newly inflated view. inflate adds
 * the layout's content straight into parent and then binds parent, so getRoot returns that same
 * parent.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimMessageItemNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageItemNotificationLabel;

  private NimMessageItemNotificationBinding(@NonNull View rootView,
      @NonNull TextView messageItemNotificationLabel) {
    this.rootView = rootView;
    this.messageItemNotificationLabel = messageItemNotificationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent",
    // because the content is inflated into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nim_message_item_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static NimMessageItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_item_notification_label;
      TextView messageItemNotificationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemNotificationLabel == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View of whatever type was
      // passed in.
      return new NimMessageItemNotificationBinding(rootView, messageItemNotificationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
