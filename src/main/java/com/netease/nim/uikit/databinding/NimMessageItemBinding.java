/*
 * Collects the views of nim_message_item under a RelativeLayout root. There are ten children: two
 * ImageViews, two LinearLayouts, a FrameLayout, two TextViews, two SquareImageViews and a
 * ProgressBar. bind queries the ten IDs in field order, checks each result for null before the
 * next query, and builds the holder only when all ten were found. On the first null it leaves the
 * block with id still set to that ID and throws a NullPointerException built from its resource
 * name. inflate merely creates the root, optionally adds it to a container, and passes it to bind.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.team.ui.SquareImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a view that can be bound with <code>bind()</code> and <code>inflate()</code>.
 */
public final class NimMessageItemBinding implements ViewBinding {
  /**
   * This is typed as RelativeLayout, so bind's final cast requires the inflated root to be one.
   */
  private final RelativeLayout rootView;

  public final ImageView messageItemAlert;

  public final LinearLayout messageItemBody;

  public final FrameLayout messageItemContent;

  public final ImageView messageItemNameIcon;

  public final LinearLayout messageItemNameLayout;

  public final TextView messageItemNickname;

  /**
   * Both portrait views are required: a layout that holds only one of the two IDs fails bind at
   * the missing one.
   */
  public final SquareImageView messageItemPortraitLeft;

  public final SquareImageView messageItemPortraitRight;

  public final ProgressBar messageItemProgress;

  public final TextView messageItemTime;

  /**
   * Types repeat in pairs here (ImageView, LinearLayout, TextView, SquareImageView), so a swapped
   * argument at the call in bind compiles but attaches a field to the wrong view. Keep the order
   * identical on both sides.
   */
  private NimMessageItemBinding(RelativeLayout rootView, ImageView messageItemAlert,
      LinearLayout messageItemBody, FrameLayout messageItemContent, ImageView messageItemNameIcon,
      LinearLayout messageItemNameLayout, TextView messageItemNickname,
      SquareImageView messageItemPortraitLeft, SquareImageView messageItemPortraitRight,
      ProgressBar messageItemProgress, TextView messageItemTime) {
    this.rootView = rootView;
    this.messageItemAlert = messageItemAlert;
    this.messageItemBody = messageItemBody;
    this.messageItemContent = messageItemContent;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemProgress = messageItemProgress;
    this.messageItemTime = messageItemTime;
  }

  /**
   * Inflates an instance of {@link NimMessageItemBinding}
   * with the given {@link LayoutInflater}, without a parent.
   */
  public static NimMessageItemBinding inflate(LayoutInflater inflater) {
    // This overload never touches a parent, so the container null check in the three-argument form
    // is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link NimMessageItemBinding}
   * with the given {@link LayoutInflater}, adding the root to the container
   * when attachToParent is set.
   */
  public static NimMessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // The container contributes layout params only. The addView below attaches the root, so
    // attachToParent true with a null container throws NullPointerException.
    View root = inflater.inflate(R.layout.nim_message_item, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return NimMessageItemBinding.bind(root);
  }

  /**
   * Binds the given root view to an instance of {@link NimMessageItemBinding}.
   * {@link #inflate} will automatically call this method for you.
   */
  public static NimMessageItemBinding bind(View rootView) {
    // id is declared before the labelled block so its last value is still visible after a break.
    int id;
    parsingError: {
      // Ten lookups run in field order. For example, if the first nine resolve and
      // message_item_time returns null, id is R.id.message_item_time and the exception names that
      // ID, even though every other view was found.
      id = R.id.message_item_alert;
      ImageView messageItemAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemAlert == null) {
        break parsingError;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageItemBody == null) {
        break parsingError;
      }

      id = R.id.message_item_content;
      FrameLayout messageItemContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageItemContent == null) {
        break parsingError;
      }

      id = R.id.message_item_name_icon;
      ImageView messageItemNameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIcon == null) {
        break parsingError;
      }

      id = R.id.message_item_name_layout;
      LinearLayout messageItemNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameLayout == null) {
        break parsingError;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemNickname == null) {
        break parsingError;
      }

      id = R.id.message_item_portrait_left;
      SquareImageView messageItemPortraitLeft = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitLeft == null) {
        break parsingError;
      }

      id = R.id.message_item_portrait_right;
      SquareImageView messageItemPortraitRight = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitRight == null) {
        break parsingError;
      }

      id = R.id.message_item_progress;
      ProgressBar messageItemProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (messageItemProgress == null) {
        break parsingError;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemTime == null) {
        break parsingError;
      }

      // The root is cast only after all ten lookups pass, so a root of another type fails here
      // with ClassCastException.
      return new NimMessageItemBinding((RelativeLayout) rootView, messageItemAlert, messageItemBody,
          messageItemContent, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemPortraitLeft, messageItemPortraitRight, messageItemProgress, messageItemTime);
    }

    // This is reached only through a break, so id always names the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
