/*
 * Gives typed access to the views of nim_message_fragment under a LinearLayout root: an
 * AppCompatImageView, two FrameLayouts, a RecyclerView, a Chronometer, a TextView and a
 * LinearLayout. bind checks seven IDs in sequence and builds the holder only if every one yields a
 * non-null view. Otherwise it reports the first ID that failed. Both inflate overloads end in
 * bind, so the same checks apply whether the root came from the inflater or was passed in from
 * elsewhere.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a view that can be bound with <code>bind()</code> and <code>inflate()</code>.
 */
public final class NimMessageFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivBg;

  public final FrameLayout layoutPlayAudio;

  public final FrameLayout messageActivityListViewContainer;

  public final RecyclerView messageListView;

  public final Chronometer timer;

  public final TextView timerTip;

  public final LinearLayout timerTipContainer;

  /**
   * Parameters two and three are both FrameLayout, so swapping them at the call in bind compiles
   * but crosses layoutPlayAudio and messageActivityListViewContainer.
   */
  private NimMessageFragmentBinding(LinearLayout rootView, AppCompatImageView ivBg,
      FrameLayout layoutPlayAudio, FrameLayout messageActivityListViewContainer,
      RecyclerView messageListView, Chronometer timer, TextView timerTip,
      LinearLayout timerTipContainer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  /**
   * Inflates an instance of {@link NimMessageFragmentBinding}
   * with the given {@link LayoutInflater}, without a parent.
   */
  public static NimMessageFragmentBinding inflate(LayoutInflater inflater) {
    // With a null container the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link NimMessageFragmentBinding}
   * with the given {@link LayoutInflater}, adding the root to the container
   * when attachToParent is set.
   */
  public static NimMessageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // Passing the container with attach set to false keeps its layout params without adding the
    // view. The explicit addView then attaches it, which throws NullPointerException if
    // attachToParent is true and the container is null.
    View root = inflater.inflate(R.layout.nim_message_fragment, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return NimMessageFragmentBinding.bind(root);
  }

  /**
   * Binds the given root view to an instance of {@link NimMessageFragmentBinding}.
   * {@link #inflate} will automatically call this method for you.
   */
  public static NimMessageFragmentBinding bind(View rootView) {
    // id is set before every lookup so that a break carries the failing ID out of the block.
    int id;
    parsingError: {
      // Lookups follow field order. For example, if iv_bg, layoutPlayAudio and
      // message_activity_list_view_container resolve but messageListView does not, the last three
      // IDs are never queried and the message names messageListView.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break parsingError;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break parsingError;
      }

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break parsingError;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break parsingError;
      }

      id = R.id.timer;
      Chronometer timer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break parsingError;
      }

      id = R.id.timer_tip;
      TextView timerTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break parsingError;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break parsingError;
      }

      // The root is cast only now. A root that is not a LinearLayout passes every lookup and then
      // fails here with ClassCastException.
      return new NimMessageFragmentBinding((LinearLayout) rootView, ivBg, layoutPlayAudio,
          messageActivityListViewContainer, messageListView, timer, timerTip, timerTipContainer);
    }

    // This is reached only by a break, and it turns the numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
