/*
 * Binds one recent-contact list row: a RelativeLayout root with eleven required views. These
 * are the avatar area, a message status icon, a top divider View, the date, message, online-state
 * and room-name texts, and the unread indicators (an ImageView and a DropFake). The inflate
 * overloads load the row and delegate to bind. bind checks the children one by one in field order
 * and throws for the first null one, so a returned binding never holds a null view. The fields are
 * public and final, so callers read any child directly.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.drop.DropFake;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimRecentContactListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout contentLayout;

  public final FrameLayout headLayout;

  public final ImageView imgHead;

  public final ImageView imgMsgStatus;

  public final View topLine;

  public final TextView tvDateTime;

  public final TextView tvMessage;

  public final TextView tvOnlineState;

  public final TextView tvRoomName;

  public final ImageView unreadNumberExplosion;

  public final DropFake unreadNumberTip;

  private NimRecentContactListItemBinding(RelativeLayout rootView,
      LinearLayout contentLayout, FrameLayout headLayout,
      ImageView imgHead, ImageView imgMsgStatus, View topLine,
      TextView tvDateTime, TextView tvMessage, TextView tvOnlineState,
      TextView tvRoomName, ImageView unreadNumberExplosion,
      DropFake unreadNumberTip) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headLayout = headLayout;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.topLine = topLine;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvOnlineState = tvOnlineState;
    this.tvRoomName = tvRoomName;
    this.unreadNumberExplosion = unreadNumberExplosion;
    this.unreadNumberTip = unreadNumberTip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NimRecentContactListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimRecentContactListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflating with attach false makes inflate return the row root itself, which bind
    // needs. When attachToParent is true, the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.nim_recent_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimRecentContactListItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The checks run in field order. If everything up to tv_message is non-null but
      // tv_online_state comes back null, id holds R.id.tv_online_state at the break, and the later
      // checks are skipped.
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      FrameLayout headLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.top_line;
      // No cast is applied here, matching the View-typed field, so any view type under top_line
      // passes.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.unread_number_explosion;
      ImageView unreadNumberExplosion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberExplosion == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      DropFake unreadNumberTip = (DropFake) ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      // This is reached only when all eleven checks returned non-null. The cast to RelativeLayout
      // comes last, so a mismatched root type is reported as a ClassCastException.
      return new NimRecentContactListItemBinding((RelativeLayout) rootView, contentLayout,
          headLayout, imgHead, imgMsgStatus, topLine, tvDateTime, tvMessage, tvOnlineState,
          tvRoomName, unreadNumberExplosion, unreadNumberTip);
    }
    // The message joins the fixed prefix with getResourceName. In the example above, it ends in
    // id/tv_online_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
