/*
 * Binds the nim_message_item_unknown layout, a RelativeLayout root with one ImageView, into an
 * immutable holder. Either inflate overload inflates and passes the tree to bind, which finds
 * message_item_unsupport_image or throws with that id's name.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimMessageItemUnknownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageItemUnsupportImage;

  private NimMessageItemUnknownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageItemUnsupportImage) {
    this.rootView = rootView;
    this.messageItemUnsupportImage = messageItemUnsupportImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams suited to that
    // parent. addView below attaches only on request.
    View root = inflater.inflate(R.layout.nim_message_item_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemUnknownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_item_unsupport_image;
      ImageView messageItemUnsupportImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemUnsupportImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new NimMessageItemUnknownBinding((RelativeLayout) rootView,
          messageItemUnsupportImage);
    }
    // Only one id is checked, so this message always names message_item_unsupport_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
