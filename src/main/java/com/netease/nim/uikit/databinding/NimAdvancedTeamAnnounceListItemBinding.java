/*
 * Typed view holder for one row of the team announcement list: a LinearLayout root with four
 * TextViews for the content, creation time, title and team name. inflate creates the row detached
 * and passes its root to bind. bind looks up all four texts, which are required. If one is
 * missing, it throws an exception naming it instead of returning a partly filled holder.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimAdvancedTeamAnnounceListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView announceContent;

  /**
   * Holds whatever text the caller sets; how the time is formatted is decided by the code that
   * fills the row, not here.
   */
  public final TextView announceCreateTime;

  public final TextView announceTitle;

  public final TextView teamName;

  private NimAdvancedTeamAnnounceListItemBinding(LinearLayout rootView, TextView announceContent,
      TextView announceCreateTime, TextView announceTitle, TextView teamName) {
    this.rootView = rootView;
    this.announceContent = announceContent;
    this.announceCreateTime = announceCreateTime;
    this.announceTitle = announceTitle;
    this.teamName = teamName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NimAdvancedTeamAnnounceListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimAdvancedTeamAnnounceListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added only when attachToParent is true, so bind always gets
    // the row's own root.
    View root = inflater.inflate(R.layout.nim_advanced_team_announce_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimAdvancedTeamAnnounceListItemBinding bind(View rootView) {
    int id;
    // The four texts are checked in the order content, create time, title, team name. Because id
    // changes before each lookup, the message names the first absent view. For example, if
    // announce_title and team_name are both missing, the break happens at announce_title.
    missingId: {
      id = R.id.announce_content;
      TextView announceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announceContent == null) {
        break missingId;
      }

      id = R.id.announce_create_time;
      TextView announceCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announceCreateTime == null) {
        break missingId;
      }

      id = R.id.announce_title;
      TextView announceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announceTitle == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new NimAdvancedTeamAnnounceListItemBinding((LinearLayout) rootView, announceContent,
          announceCreateTime, announceTitle, teamName);
    }
    // Converts the ID of the missing view to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
