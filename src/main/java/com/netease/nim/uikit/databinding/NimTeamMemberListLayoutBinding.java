/*
 * Binds the app bar, the toolbar and the member RecyclerView of the nim_team_member_list_layout
 * layout. The inflate overloads differ only in whether a parent is given, and both finish in bind.
 * bind needs each of the three IDs to give a non-null ViewBindings.findChildViewById result; otherwise it throws a
 * NullPointerException with the resource name of the first ID that fails.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimTeamMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Exposed as a plain RecyclerView; nothing here sets an adapter or a layout manager, so the
   * caller must configure it.
   */
  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamMemberListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView memberList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.memberList = memberList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_team_member_list_layout, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; addView on null throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMemberListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimTeamMemberListLayoutBinding((LinearLayout) rootView, appBarLayout, memberList,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id back into a readable
    // name, such as package:id/member_list, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
