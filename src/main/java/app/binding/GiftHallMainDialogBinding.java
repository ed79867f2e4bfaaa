/*
 * Binds the gift hall main dialog layout under a ConstraintLayout root, keeping the rules icon,
 * the nickname and two DrawableTextView counters as fields. bind looks up seven ids in a fixed
 * order and throws NullPointerException naming the first one that yields null. Three of them, the
 * title icon, the list and the refresh layout, must be present for bind to succeed but are not
 * stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class GiftHallMainDialogBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivRules;

  public final DrawableTextView tvCollected;

  public final AppCompatTextView tvNick;

  public final DrawableTextView tvStartRank;

  public GiftHallMainDialogBinding(ConstraintLayout rootView, AppCompatImageView ivRules,
      DrawableTextView tvCollected, AppCompatTextView tvNick, DrawableTextView tvStartRank) {
    this.rootView = rootView;
    this.ivRules = ivRules;
    this.tvCollected = tvCollected;
    this.tvNick = tvNick;
    this.tvStartRank = tvStartRank;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GiftHallMainDialogBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_gift_hall_main_dialog, null, false));
  }

  public static GiftHallMainDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_rules;
      AppCompatImageView ivRules = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      // ivTitle, rvBaseList and srlBaseRefresh take part only in these presence checks; a layout
      // lacking any of them throws here even though no field holds them.
      id = R.id.iv_title;
      AppCompatImageView ivTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_base_list;
      RecyclerView rvBaseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBaseList == null) {
        break missingId;
      }

      id = R.id.srl_base_refresh;
      SwipeRefreshLayout srlBaseRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlBaseRefresh == null) {
        break missingId;
      }

      // Checks stop at the first null, so a layout missing both srl_base_refresh and tv_collected
      // reports srl_base_refresh.
      id = R.id.tv_collected;
      DrawableTextView tvCollected = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollected == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_start_rank;
      DrawableTextView tvStartRank = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartRank == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than the missing-view message.
      return new GiftHallMainDialogBinding((ConstraintLayout) rootView, ivRules, tvCollected,
          tvNick, tvStartRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
