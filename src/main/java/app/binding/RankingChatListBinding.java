/*
 * Wraps a ranking list screen whose root is a LinearLayout holding two ranking buttons, a toolbar
 * and a pager. inflate builds the layout with no parent and hands its root to bind. bind checks
 * each required view in turn and either returns a fully populated binding or throws an exception
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.qualerix.androidx.widget.AppToolBar;

public final class RankingChatListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton charmRankingButton;

  public final AppToolBar toolbar;

  public final AppCompatButton topRankingButton;

  public final RtlViewPagerFixed pager;

  public RankingChatListBinding(LinearLayout rootView,
      AppCompatButton charmRankingButton, AppToolBar toolbar,
      AppCompatButton topRankingButton, RtlViewPagerFixed pager) {
    this.rootView = rootView;
    this.charmRankingButton = charmRankingButton;
    this.toolbar = toolbar;
    this.topRankingButton = topRankingButton;
    this.pager = pager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RankingChatListBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a hierarchy.
    return bind(inflater.inflate(R.layout.activity_ranking_chat_list, null, false));
  }

  public static RankingChatListBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so the message reports exactly the view that was null.
    missingId: {
      id = R.id.charm_ranking_bt;
      AppCompatButton charmRankingButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.charm_ranking_bt);
      if (charmRankingButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_ranking_bt;
      AppCompatButton topRankingButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.top_ranking_bt);
      if (topRankingButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPagerFixed pager = (RtlViewPagerFixed) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then fails with ClassCastException rather than the missing-view exception.
      return new RankingChatListBinding((LinearLayout) rootView, charmRankingButton, toolbar,
          topRankingButton, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
