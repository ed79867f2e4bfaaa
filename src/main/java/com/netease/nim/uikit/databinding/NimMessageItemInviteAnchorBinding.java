/*
 * Wraps the views of the nim_message_item_invite_anchor layout in one holder: a RelativeLayout
 * root with two DrawableTextView buttons, an image view and three text views. Both inflate
 * overloads end in bind. bind looks up every child id in a fixed order and calls the private
 * constructor only when all are found, so a holder never carries a null view.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualerix.androidx.widget.DrawableTextView;
import com.netease.nim.uikit.R;

public final class NimMessageItemInviteAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnEnter;

  @NonNull
  public final DrawableTextView btnOk;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView nickTextView;

  @NonNull
  public final AppCompatTextView tvReject;

  private NimMessageItemInviteAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView btnCancel, @NonNull AppCompatTextView btnEnter,
      @NonNull DrawableTextView btnOk, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView nickTextView, @NonNull AppCompatTextView tvReject) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.btnOk = btnOk;
    this.ivAvatar = ivAvatar;
    this.nickTextView = nickTextView;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemInviteAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left detached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemInviteAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. Attaching happens solely
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_message_item_invite_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemInviteAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out at once with id still holding that view's id. For example, with
    // btn_enter absent the message names btn_enter, and btn_ok through tv_reject are never
    // checked.
    missingId: {
      id = R.id.btn_cancel;
      DrawableTextView btnCancel = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      AppCompatTextView btnEnter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      DrawableTextView btnOk = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.nick_text_view;
      AppCompatTextView nickTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nickTextView == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      AppCompatTextView tvReject = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException instead
      // of the exception below.
      return new NimMessageItemInviteAnchorBinding((RelativeLayout) rootView, btnCancel, btnEnter,
          btnOk, ivAvatar, nickTextView, tvReject);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
