/*
 * Holds typed references to the child views of the nim_team_info_activity layout, built either by
 * inflating that layout or from a root that is already inflated. Both inflate overloads end in
 * bind, which checks each required child in a fixed order. It stops at the first ID whose ViewBindings.findChildViewById
 * result is null and throws a NullPointerException naming that ID. The settings_item_name view is
 * passed to NimTeamInfoDividerItemBinding.bind, so that view's own two children must also be
 * present before this binding can be built.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NimTeamInfoActivityBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and reached only through getRoot; bind casts it to
   * LinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button quitTeam;

  /**
   * This is the binding of the nested divider item rather than a plain view, which gives callers
   * direct access to its itemTitle and itemDetail text views.
   */
  @NonNull
  public final NimTeamInfoDividerItemBinding settingsItemName;

  @NonNull
  public final TeamInfoGridView teamMembersGridView;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button quitTeam,
      @NonNull NimTeamInfoDividerItemBinding settingsItemName,
      @NonNull TeamInfoGridView teamMembersGridView, @NonNull LinearLayout toggleLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.quitTeam = quitTeam;
    this.settingsItemName = settingsItemName;
    this.teamMembersGridView = teamMembersGridView;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the root is not attached, so the inflater can build layout
    // params from it. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nim_team_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamInfoActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.quit_team;
      Button quitTeam = (Button) ViewBindings.findChildViewById(rootView, id);
      if (quitTeam == null) {
        break missingId;
      }

      id = R.id.settings_item_name;
      View settingsItemName = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemName == null) {
        break missingId;
      }
      // The nested binding can throw its own NullPointerException for a missing item_detail or
      // item_title. That exception passes through unchanged and names the inner ID, not
      // settings_item_name.
      NimTeamInfoDividerItemBinding binding_settingsItemName = NimTeamInfoDividerItemBinding.bind(settingsItemName);

      id = R.id.team_members_grid_view;
      TeamInfoGridView teamMembersGridView = (TeamInfoGridView) ViewBindings.findChildViewById(rootView, id);
      if (teamMembersGridView == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimTeamInfoActivityBinding((LinearLayout) rootView, appBarLayout, quitTeam,
          binding_settingsItemName, teamMembersGridView, toggleLayout, toolbar);
    }
    // Reached only by a break, so id still holds the ID being checked at that point; for example,
    // a missing quit_team gives a message ending in its full resource name, in the form
    // package:id/quit_team.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
