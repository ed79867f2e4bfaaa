/*
 * Binds the nim_message_item_picture layout, a FrameLayout root holding one MsgThumbImageView
 * thumbnail, into an immutable holder. Both inflate overloads end in bind, which looks up the
 * thumbnail and either builds the holder or throws with the missing id's resource name.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;

public final class NimMessageItemPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsgThumbImageView messageItemThumbThumbnail;

  private NimMessageItemPictureBinding(@NonNull FrameLayout rootView,
      @NonNull MsgThumbImageView messageItemThumbThumbnail) {
    this.rootView = rootView;
    this.messageItemThumbThumbnail = messageItemThumbThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent (when given) only supplies LayoutParams. The addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_message_item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView messageItemThumbThumbnail = (MsgThumbImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemThumbThumbnail == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new NimMessageItemPictureBinding((FrameLayout) rootView, messageItemThumbThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
