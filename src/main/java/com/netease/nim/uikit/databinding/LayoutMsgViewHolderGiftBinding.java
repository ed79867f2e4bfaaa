/*
 * Typed view holder for the gift message row layout, with a RelativeLayout root. inflate builds
 * the tree and hands it to bind. bind requires four children: the avatar image, the gift name and
 * number texts and an inner LinearLayout container. It returns a holder only when all four are
 * present, and otherwise throws an exception naming the first one that is missing.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class LayoutMsgViewHolderGiftBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView avatar;

  public final TextView giftName;

  public final TextView giftNumber;

  public final LinearLayout layoutContainer;

  private LayoutMsgViewHolderGiftBinding(RelativeLayout rootView, ImageView avatar,
      TextView giftName, TextView giftNumber, LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftName = giftName;
    this.giftNumber = giftNumber;
    this.layoutContainer = layoutContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutMsgViewHolderGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMsgViewHolderGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added manually, so bind sees the layout root; the
    // one-argument overload passes no parent and false, so it never reaches addView.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMsgViewHolderGiftBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order: avatar, gift_name, gift_number, layout_container. id is
    // reassigned before each one, so only the first absence is reported. For example, if both
    // gift_name and layout_container are missing, the break happens with id equal to
    // R.id.gift_name, and the message names gift_name.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_number;
      TextView giftNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the layout root to
      // be a RelativeLayout.
      return new LayoutMsgViewHolderGiftBinding((RelativeLayout) rootView, avatar, giftName,
          giftNumber, layoutContainer);
    }
    // Builds the error text from the resource name of whichever ID caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
