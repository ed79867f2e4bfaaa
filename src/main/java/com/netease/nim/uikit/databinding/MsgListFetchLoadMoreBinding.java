/*
 * Typed view holder for the load-more footer of a message list, with a FrameLayout root. bind
 * requires five children: separate containers for the end, failed and loading states, a progress
 * bar and a prompt text. It stores them as final fields. Which container is visible is left to the
 * caller. If any of the five is absent, the whole bind fails with an exception that names it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class MsgListFetchLoadMoreBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Container for the no-more-items state; the failed and loading states each have their own
   * container, held in the fields below.
   */
  public final FrameLayout loadMoreLoadEndView;

  public final FrameLayout loadMoreLoadFailView;

  public final LinearLayout loadMoreLoadingView;

  public final ProgressBar loadingProgress;

  public final TextView tvPrompt;

  private MsgListFetchLoadMoreBinding(FrameLayout rootView, FrameLayout loadMoreLoadEndView,
      FrameLayout loadMoreLoadFailView, LinearLayout loadMoreLoadingView,
      ProgressBar loadingProgress, TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.tvPrompt = tvPrompt;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MsgListFetchLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsgListFetchLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then added by hand when requested, so bind always receives this
    // layout's FrameLayout root.
    View root = inflater.inflate(R.layout.msg_list_fetch_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsgListFetchLoadMoreBinding bind(View rootView) {
    int id;
    // Five lookups run in a fixed order, and id is updated before each one so the exception names
    // the first view that is absent. For example, if loading_progress is missing, the block exits
    // with id equal to R.id.loading_progress, and tv_prompt is never checked.
    missingId: {
      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new MsgListFetchLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEndView,
          loadMoreLoadFailView, loadMoreLoadingView, loadingProgress, tvPrompt);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
