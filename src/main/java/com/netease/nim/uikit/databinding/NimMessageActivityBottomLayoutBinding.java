/*
 * Pairs a LinearLayout root with an EmoticonPickerView found inside it, for the
 * nim_message_activity_bottom_layout layout. bind makes one required lookup, and only that lookup
 * can send control to the missing-view exception. After it, the root itself is reused as
 * messageActivityBottomLayout. inflate only creates the root and optionally attaches it before
 * delegating to bind.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a view that can be bound with <code>bind()</code> and <code>inflate()</code>.
 */
public final class NimMessageActivityBottomLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmoticonPickerView emoticonPickerView;

  /**
   * This is the same object as rootView, exposed under its own field name. It is never looked up
   * separately.
   */
  public final LinearLayout messageActivityBottomLayout;

  private NimMessageActivityBottomLayoutBinding(LinearLayout rootView,
      EmoticonPickerView emoticonPickerView, LinearLayout messageActivityBottomLayout) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
  }

  /**
   * Inflates an instance of {@link NimMessageActivityBottomLayoutBinding}
   * with the given {@link LayoutInflater}, without a parent.
   */
  public static NimMessageActivityBottomLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link NimMessageActivityBottomLayoutBinding}
   * with the given {@link LayoutInflater}, adding the root to the container
   * when attachToParent is set.
   */
  public static NimMessageActivityBottomLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // Inflation takes the container only for layout params. addView below does the attaching, so a
    // null container with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.nim_message_activity_bottom_layout, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return NimMessageActivityBottomLayoutBinding.bind(root);
  }

  /**
   * Binds the given root view to an instance of {@link NimMessageActivityBottomLayoutBinding}.
   * {@link #inflate} will automatically call this method for you.
   */
  public static NimMessageActivityBottomLayoutBinding bind(View rootView) {
    int id;
    parsingError: {
      // There is only one lookup, so whenever the error path runs, id holds
      // R.id.emoticon_picker_view.
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = (EmoticonPickerView) ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break parsingError;
      }

      // No lookup happens here because the root is the view itself. It cannot be missing; it can
      // only fail the cast with ClassCastException if it is not a LinearLayout.
      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

      return new NimMessageActivityBottomLayoutBinding((LinearLayout) rootView, emoticonPickerView,
          messageActivityBottomLayout);
    }

    // This converts the failing ID to its resource name for the message. It is reached only after
    // the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
