/*
 * Typed view holder for the team announcement screen, with a RelativeLayout root. bind requires
 * four children: an AppBarLayout, the announcement ListView, a tips TextView and an androidx
 * Toolbar. It stores them as final fields. inflate builds the layout and delegates to bind. A
 * missing child makes bind throw an exception naming that child, so callers never receive a holder
 * with a null view.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;

public final class NimAdvancedTeamAnnounceBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ListView teamAnnounceListview;

  public final TextView teamAnnounceTips;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class; a different
   * Toolbar type fails at the cast in bind.
   */
  public final Toolbar toolbar;

  private NimAdvancedTeamAnnounceBinding(RelativeLayout rootView, AppBarLayout appBarLayout,
      ListView teamAnnounceListview, TextView teamAnnounceTips, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamAnnounceListview = teamAnnounceListview;
    this.teamAnnounceTips = teamAnnounceTips;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NimAdvancedTeamAnnounceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimAdvancedTeamAnnounceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then added by hand when requested; this keeps the parent's layout
    // params while bind still receives the layout root.
    View root = inflater.inflate(R.layout.nim_advanced_team_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimAdvancedTeamAnnounceBinding bind(View rootView) {
    int id;
    // Lookups go in the order app_bar_layout, team_announce_listview, team_announce_tips, toolbar.
    // id is set before each one, so the first missing view decides the message. For example, if
    // only team_announce_tips is absent, the break leaves id equal to R.id.team_announce_tips, and
    // toolbar is never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_announce_listview;
      ListView teamAnnounceListview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (teamAnnounceListview == null) {
        break missingId;
      }

      id = R.id.team_announce_tips;
      TextView teamAnnounceTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamAnnounceTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new NimAdvancedTeamAnnounceBinding((RelativeLayout) rootView, appBarLayout,
          teamAnnounceListview, teamAnnounceTips, toolbar);
    }
    // The exception names the failing view by its resource name instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
