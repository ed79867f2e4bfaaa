/*
 * Binds the local image preview screen, exposing the send TextView, the operator bar, the
 * original-image ImageButton with its tip TextView, and a ViewPager. inflate loads the layout and
 * defers to bind. bind checks five children in field order and constructs the binding only when
 * all are non-null, so every public field of a returned instance is non-null. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimPreviewImageFromLocalActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView buttonSend;

  public final LinearLayout pickerImagePreviewOperatorBar;

  public final ImageButton pickerImagePreviewOrignalImage;

  public final TextView pickerImagePreviewOrignalImageTip;

  public final ViewPager viewPagerImage;

  private NimPreviewImageFromLocalActivityBinding(LinearLayout rootView,
      TextView buttonSend, LinearLayout pickerImagePreviewOperatorBar,
      ImageButton pickerImagePreviewOrignalImage,
      TextView pickerImagePreviewOrignalImageTip, ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.pickerImagePreviewOperatorBar = pickerImagePreviewOperatorBar;
    this.pickerImagePreviewOrignalImage = pickerImagePreviewOrignalImage;
    this.pickerImagePreviewOrignalImageTip = pickerImagePreviewOrignalImageTip;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NimPreviewImageFromLocalActivityBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimPreviewImageFromLocalActivityBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. With attach false, LayoutInflater returns
    // the inflated root rather than parent, which is the view bind must receive; attaching then
    // happens through addView.
    View root = inflater.inflate(R.layout.nim_preview_image_from_local_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimPreviewImageFromLocalActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonSend;
      TextView buttonSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_operator_bar;
      LinearLayout pickerImagePreviewOperatorBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOperatorBar == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_orignal_image;
      ImageButton pickerImagePreviewOrignalImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOrignalImage == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_orignal_image_tip;
      TextView pickerImagePreviewOrignalImageTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOrignalImageTip == null) {
        break missingId;
      }

      id = R.id.viewPagerImage;
      ViewPager viewPagerImage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // The root cast happens only after all five checks pass. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException, not the missing-ID message.
      return new NimPreviewImageFromLocalActivityBinding((LinearLayout) rootView, buttonSend,
          pickerImagePreviewOperatorBar, pickerImagePreviewOrignalImage,
          pickerImagePreviewOrignalImageTip, viewPagerImage);
    }
    // getResourceName turns the numeric ID into its package:id/name form, ending in
    // id/viewPagerImage when the ViewPager was the null child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
