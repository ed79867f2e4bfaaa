/*
 * Binds the nim_message_item_video layout, a FrameLayout root holding one MsgThumbImageView, under
 * the same thumbnail id name the picture item uses. Both inflate overloads funnel into bind, which
 * builds the holder only once the thumbnail is found.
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

public final class NimMessageItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsgThumbImageView messageItemThumbThumbnail;

  private NimMessageItemVideoBinding(@NonNull FrameLayout rootView,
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
  public static NimMessageItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams only. The addView below is the sole attach step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This and the picture binding both read R.id.message_item_thumb_thumbnail from the same R
      // class, so they look up the same id value.
      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView messageItemThumbThumbnail = (MsgThumbImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemThumbThumbnail == null) {
        break missingId;
      }

      // A root other than a FrameLayout fails this cast with ClassCastException.
      return new NimMessageItemVideoBinding((FrameLayout) rootView, messageItemThumbThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
