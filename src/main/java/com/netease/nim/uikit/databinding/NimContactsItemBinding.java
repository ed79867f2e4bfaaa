/*
 * Wraps a view tree built from nim_contacts_item, exposing a RelativeLayout root and six children:
 * three TextViews for description, name and time, a head ImageView, a LinearLayout around the
 * name, and a nested RelativeLayout for the head. Both inflate overloads feed the inflated root to
 * bind. bind checks each child in order and throws a NullPointerException naming the first missing
 * one, so every field of a built instance is non-null.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimContactsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactsItemDesc;

  @NonNull
  public final ImageView contactsItemHead;

  @NonNull
  public final TextView contactsItemName;

  @NonNull
  public final LinearLayout contactsItemNameLayout;

  @NonNull
  public final TextView contactsItemTime;

  /**
   * headLayout shares the RelativeLayout type with the root but is a separate child, taken from
   * R.id.head_layout; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout headLayout;

  private NimContactsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactsItemDesc, @NonNull ImageView contactsItemHead,
      @NonNull TextView contactsItemName, @NonNull LinearLayout contactsItemNameLayout,
      @NonNull TextView contactsItemTime, @NonNull RelativeLayout headLayout) {
    this.rootView = rootView;
    this.contactsItemDesc = contactsItemDesc;
    this.contactsItemHead = contactsItemHead;
    this.contactsItemName = contactsItemName;
    this.contactsItemNameLayout = contactsItemNameLayout;
    this.contactsItemTime = contactsItemTime;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching is left to addView
    // below, which throws on a null parent.
    View root = inflater.inflate(R.layout.nim_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before testing, so a null result breaks out with id naming that
      // child. For example, if contacts_item_name and head_layout are both missing, the error
      // names contacts_item_name, since it comes third and head_layout last.
      id = R.id.contacts_item_desc;
      TextView contactsItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactsItemDesc == null) {
        break missingId;
      }

      id = R.id.contacts_item_head;
      ImageView contactsItemHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactsItemHead == null) {
        break missingId;
      }

      id = R.id.contacts_item_name;
      TextView contactsItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactsItemName == null) {
        break missingId;
      }

      id = R.id.contacts_item_name_layout;
      LinearLayout contactsItemNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactsItemNameLayout == null) {
        break missingId;
      }

      id = R.id.contacts_item_time;
      TextView contactsItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactsItemTime == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // All six children are checked by this point. The root is cast to RelativeLayout, which
      // fails if the layout's top element is another type.
      return new NimContactsItemBinding((RelativeLayout) rootView, contactsItemDesc,
          contactsItemHead, contactsItemName, contactsItemNameLayout, contactsItemTime,
          headLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
