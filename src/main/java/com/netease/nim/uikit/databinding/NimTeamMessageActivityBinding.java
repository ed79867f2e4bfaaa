/*
 * Binds the views of the nim_team_message_activity layout: an app bar, a toolbar, a LinearLayout
 * container, and a RelativeLayout tip with a TextView. The root is inflated without attaching and
 * addView is then called only if asked, so one path serves both standalone and parented use, and
 * every path ends in bind. bind requires all five IDs and checks them in declaration order. It
 * throws a NullPointerException carrying the resource name of the first ID whose ViewBindings.findChildViewById result is
 * null.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimTeamMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView invalidTeamText;

  @NonNull
  public final RelativeLayout invalidTeamTip;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView invalidTeamText,
      @NonNull RelativeLayout invalidTeamTip, @NonNull LinearLayout messageFragmentContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.invalidTeamText = invalidTeamText;
    this.invalidTeamTip = invalidTeamTip;
    this.messageFragmentContainer = messageFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_team_message_activity, parent, false);
    // A true attachToParent needs a non-null parent; addView on null throws before any lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMessageActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.invalid_team_text;
      TextView invalidTeamText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invalidTeamText == null) {
        break missingId;
      }

      // Checked only after invalid_team_text has passed, so when both are missing only
      // invalid_team_text is reported.
      id = R.id.invalid_team_tip;
      RelativeLayout invalidTeamTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (invalidTeamTip == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // five lookups have succeeded.
      return new NimTeamMessageActivityBinding((LinearLayout) rootView, appBarLayout, invalidTeamText,
          invalidTeamTip, messageFragmentContainer, toolbar);
    }
    // For example, if message_fragment_container is missing, the first three checks pass, toolbar
    // is never checked, and the message names message_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
