/*
 * Gives typed access to the single emoji image inside a RelativeLayout row. bind requires that one
 * id and throws if it is absent; the inflate overloads inflate the layout, optionally attach it,
 * and call bind.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A ViewBinding class for the {@code nim_emoji_item.xml} layout resource. */
public final class NimEmojiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public final ImageView imgEmoji;

  private NimEmojiItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView imgEmoji) {
    this.rootView = rootView;
    this.imgEmoji = imgEmoji;
  }

  @NonNull
  public static NimEmojiItemBinding bind(@NonNull final View view) {
    // There is only one lookup, so viewId can be final and the error path sits inline with no
    // nesting.
    final int viewId = R.id.imgEmoji;
    final ImageView imgEmoji = (ImageView) ViewBindings.findChildViewById(view, viewId);
    if (imgEmoji == null) {
      final String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root must be a RelativeLayout; any other type fails this cast after the image was found.
    return new NimEmojiItemBinding((RelativeLayout) view, imgEmoji);
  }

  @NonNull
  public static NimEmojiItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; a non-null parent is
    // needed when attachToParent is true.
    final View root = inflater.inflate(R.layout.nim_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
