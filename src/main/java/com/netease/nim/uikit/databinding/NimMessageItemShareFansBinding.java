/*
 * Binds the nim_message_item_share_fans layout: a RelativeLayout root with a DrawableTextView, a
 * ShapeableImageView and a title text view. bind resolves the three children by id in order and
 * reuses the root itself as llBg, so getRoot and llBg return the same object. Either inflate
 * overload ends in bind.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.netease.nim.uikit.R;

public final class NimMessageItemShareFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableTextView dtvBg;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  private NimMessageItemShareFansBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView dtvBg, @NonNull ShapeableImageView ivUserIcon,
      @NonNull RelativeLayout llBg, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dtvBg = dtvBg;
    this.ivUserIcon = ivUserIcon;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemShareFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemShareFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.nim_message_item_share_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemShareFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dtv_bg;
      DrawableTextView dtvBg = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (dtvBg == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // llBg needs no lookup because it is the root. id is not updated here, so a later failure
      // reports tv_title, not llBg.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both this cast and the one above need a RelativeLayout root; otherwise ClassCastException
      // is thrown before any holder is made.
      return new NimMessageItemShareFansBinding((RelativeLayout) rootView, dtvBg, ivUserIcon, llBg,
          tvTitle);
    }
    // The message names whichever of dtv_bg, iv_user_icon or tv_title was looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
