/*
 * Holds the six child views of one nim_team_member_item row, whose root is a RelativeLayout rather
 * than a LinearLayout. inflate creates the row detached, optionally appends it to a parent, and
 * passes it to bind. bind checks the six IDs in a fixed order and throws a NullPointerException
 * naming the first one whose ViewBindings.findChildViewById result is null. If every check passes, it builds the binding
 * around the cast root.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimTeamMemberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutHead;

  @NonNull
  public final ImageView imageViewAdmin;

  @NonNull
  public final ImageView imageViewDeleteTag;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewOwner;

  @NonNull
  public final TextView textViewName;

  private NimTeamMemberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutHead, @NonNull ImageView imageViewAdmin,
      @NonNull ImageView imageViewDeleteTag, @NonNull ImageView imageViewHeader,
      @NonNull ImageView imageViewOwner, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.frameLayoutHead = frameLayoutHead;
    this.imageViewAdmin = imageViewAdmin;
    this.imageViewDeleteTag = imageViewDeleteTag;
    this.imageViewHeader = imageViewHeader;
    this.imageViewOwner = imageViewOwner;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the row layout params that suit that parent. The
    // false flag leaves adding the row to the parent to the next step, and only when asked.
    View root = inflater.inflate(R.layout.nim_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMemberItemBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    // All six lookups must succeed. Each one assigns id before its null check, so a break leaves
    // id pointing at the lookup that failed.
    missingId: {
      id = R.id.frameLayoutHead;
      FrameLayout frameLayoutHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHead == null) {
        break missingId;
      }

      id = R.id.imageViewAdmin;
      ImageView imageViewAdmin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdmin == null) {
        break missingId;
      }

      id = R.id.imageViewDeleteTag;
      ImageView imageViewDeleteTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteTag == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      ImageView imageViewHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.imageViewOwner;
      ImageView imageViewOwner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOwner == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of any other type throws ClassCastException, and only after
      // all six lookups have already succeeded.
      return new NimTeamMemberItemBinding((RelativeLayout) rootView, frameLayoutHead,
          imageViewAdmin, imageViewDeleteTag, imageViewHeader, imageViewOwner, textViewName);
    }
    // For example, with imageViewOwner absent, the first four checks pass and the break happens at
    // the fifth. textViewName is never checked, and the message carries only the imageViewOwner
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
