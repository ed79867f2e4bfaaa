/*
 * Binds a tab item view, keeping its animated icon, message tip and title text. There is no
 * inflate, so callers must supply an already inflated root to bind. bind checks four ids through
 * ViewBindings.findChildViewById in order and builds the binding only when all four are non-null. Otherwise it throws,
 * naming the missing id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemBinding implements ViewBinding {

  /**
   * Stored as a plain View, with no cast, so the tab item root may be of any view type.
   */
  public final View rootView;

  public final SVGAImageView ivTabIcon;

  public final DrawableTextView tvMsgTip;

  public final AppCompatTextView tvTabTitle;

  public TabItemBinding(View rootView, SVGAImageView ivTabIcon, DrawableTextView tvMsgTip,
      AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvMsgTip = tvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }


  /**
   * The order of checks is iv_tab_icon, tv_msg_count, tv_msg_tip, tv_tab_title; the first null one
   * determines the exception message.
   */
  public static TabItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The icon is looked up under iv_tab_icon but stored as ivTabIcon, and it is cast to
      // SVGAImageView.
      id = R.id.iv_tab_icon;
      SVGAImageView ivTabIcon = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.iv_tab_icon);
      if (ivTabIcon != null) {
        // tv_msg_count must be present, but the resulting view is dropped, so the binding has no
        // field for it.
        id = R.id.tv_msg_count;
        DrawableTextView tvMsgCount = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_msg_count);
        if (tvMsgCount != null) {
          id = R.id.tv_msg_tip;
          DrawableTextView tvMsgTip = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_msg_tip);
          if (tvMsgTip != null) {
            id = R.id.tv_tab_title;
            AppCompatTextView tvTabTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_title);
            if (tvTabTitle != null) {
              // Unlike the other bindings, the root is passed through uncast.
              return new TabItemBinding(rootView, ivTabIcon, tvMsgTip, tvTabTitle);
            }
          }
        }
      }
    }
    // The id left in id at this point is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
