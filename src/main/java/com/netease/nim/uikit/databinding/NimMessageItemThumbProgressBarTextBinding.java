/*
 * Binds the nim_message_item_thumb_progress_bar_text layout, a LinearLayout root with a
 * ProgressBar and a TextView. The root doubles as messageItemThumbProgressCover, so the holder
 * exposes it twice: through getRoot and through that field. Both inflate overloads end in bind,
 * which resolves the bar and then the text and throws on the first one missing.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimMessageItemThumbProgressBarTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar messageItemThumbProgressBar;

  @NonNull
  public final LinearLayout messageItemThumbProgressCover;

  @NonNull
  public final TextView messageItemThumbProgressText;

  private NimMessageItemThumbProgressBarTextBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar messageItemThumbProgressBar,
      @NonNull LinearLayout messageItemThumbProgressCover,
      @NonNull TextView messageItemThumbProgressText) {
    this.rootView = rootView;
    this.messageItemThumbProgressBar = messageItemThumbProgressBar;
    this.messageItemThumbProgressCover = messageItemThumbProgressCover;
    this.messageItemThumbProgressText = messageItemThumbProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemThumbProgressBarTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemThumbProgressBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the addView below can attach the root, and only when parent
    // is non-null.
    View root = inflater.inflate(R.layout.nim_message_item_thumb_progress_bar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemThumbProgressBarTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_item_thumb_progress_bar;
      ProgressBar messageItemThumbProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (messageItemThumbProgressBar == null) {
        break missingId;
      }

      // The cover is the root cast to LinearLayout, not a looked-up child. id is left unchanged,
      // so a missing text view is still reported by its own id.
      LinearLayout messageItemThumbProgressCover = (LinearLayout) rootView;

      id = R.id.message_item_thumb_progress_text;
      TextView messageItemThumbProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemThumbProgressText == null) {
        break missingId;
      }

      // The same LinearLayout root fills both rootView and the cover field.
      return new NimMessageItemThumbProgressBarTextBinding((LinearLayout) rootView,
          messageItemThumbProgressBar, messageItemThumbProgressCover, messageItemThumbProgressText);
    }
    // The message can only name message_item_thumb_progress_bar or
    // message_item_thumb_progress_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
