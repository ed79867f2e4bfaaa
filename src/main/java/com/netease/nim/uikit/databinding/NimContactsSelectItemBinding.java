/*
 * Gives typed access to one contacts selection row: head image, selection image, name container
 * and room name text. The inflate overloads inflate the layout unattached, add it to the parent if
 * asked, then pass the root to bind, which looks up each child by id and either builds the binding
 * or throws.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A ViewBinding class for the {@code nim_contacts_select_item.xml} layout resource. */
public final class NimContactsSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView tvRoomName;

  private NimContactsSelectItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView imgHead, @NonNull final ImageView imgSelect,
      @NonNull final RelativeLayout nameLayout, @NonNull final TextView tvRoomName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgSelect = imgSelect;
    this.nameLayout = nameLayout;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static NimContactsSelectItemBinding bind(@NonNull final View view) {
    // viewId is reassigned before each lookup, so when a lookup returns null it still holds the id
    // that failed. For example, if imgHead is found but imgSelect is not, the message below names
    // R.id.imgSelect.
    int viewId = R.id.img_head;
    final ImageView imgHead = (ImageView) ViewBindings.findChildViewById(view, viewId);
    if (imgHead != null) {
      viewId = R.id.imgSelect;
      final ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(view, viewId);
      if (imgSelect != null) {
        viewId = R.id.name_layout;
        final RelativeLayout nameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
        if (nameLayout != null) {
          viewId = R.id.tv_room_name;
          final TextView tvRoomName = (TextView) ViewBindings.findChildViewById(view, viewId);
          if (tvRoomName != null) {
            // The root itself is cast to RelativeLayout, so a root of another type throws
            // ClassCastException here even when all four children were found.
            return new NimContactsSelectItemBinding((RelativeLayout) view, imgHead, imgSelect,
                nameLayout, tvRoomName);
          }
        }
      }
    }

    // Reached only when one of the nested null checks failed; getResourceName turns the numeric id
    // into a readable name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and inflate returns the
    // layout root itself; attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.nim_contacts_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
