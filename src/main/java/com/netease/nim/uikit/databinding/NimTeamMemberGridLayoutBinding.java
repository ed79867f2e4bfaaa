/*
 * Binds the app bar, the toolbar and the TeamInfoGridView of the nim_team_member_grid_layout
 * layout to typed fields. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then call bind. bind checks app_bar_layout, team_member_grid and toolbar
 * in that order. The first ID whose ViewBindings.findChildViewById result is null ends the checks and is reported by
 * resource name in a NullPointerException.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimTeamMemberGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TeamInfoGridView teamMemberGrid;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamMemberGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TeamInfoGridView teamMemberGrid,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamMemberGrid = teamMemberGrid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root, with no parent from which to derive layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_team_member_grid_layout, parent, false);
    // Needs a non-null parent; inflate was called with false, so this addView is the only way the
    // root gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_member_grid;
      TeamInfoGridView teamMemberGrid = (TeamInfoGridView) ViewBindings.findChildViewById(rootView, id);
      if (teamMemberGrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is never looked up by ID, only cast, so it must be a LinearLayout or a
      // ClassCastException follows.
      return new NimTeamMemberGridLayoutBinding((LinearLayout) rootView, appBarLayout,
          teamMemberGrid, toolbar);
    }
    // id holds the last ID assigned before the break; for example, a missing toolbar gives a
    // message ending in its resource name, in the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
