/*
 * Wraps the layout_gift_hall_star_collect_dialog tree, rooted in a ConstraintLayout, into fields
 * for a collect button, back icon, progress bar, three text views and a nested binding for an
 * included section. bind checks eleven ids in order and stops at the first one for which ViewBindings.findChildViewById
 * returns null. The two included layouts are handed to their own binding classes' bind methods
 * partway through. Anything those calls throw propagates out of this bind unchanged, because the
 * labeled block catches nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.gift.widget.LinearProgressBar;
import com.qualerix.androidx.widget.DrawableTextView;

public final class LayoutGiftHallStarCollectDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView btnCollect;

  /**
   * Holds a GiftHallRankMineBinding built by GiftHallRankMineBinding.bind from the view at
   * R.id.include_mine, not that view itself.
   */
  @NonNull
  public final GiftHallRankMineBinding includeMine;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearProgressBar lpbProgress;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTips;

  public LayoutGiftHallStarCollectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btnCollect, @NonNull GiftHallRankMineBinding includeMine,
      @NonNull AppCompatImageView ivBack, @NonNull LinearProgressBar lpbProgress,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.includeMine = includeMine;
    this.ivBack = ivBack;
    this.lpbProgress = lpbProgress;
    this.tvGiftName = tvGiftName;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftHallStarCollectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_gift_hall_star_collect_dialog, null, false));
  }

  @NonNull
  public static LayoutGiftHallStarCollectDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id keeps the failing id, so the message names the first view in this order that
    // came back null.
    missingId: {
      // bg_list is required, since a null throws, but nothing keeps it; rv_base_list and
      // srl_base_refresh below are handled the same way.
      id = R.id.bg_list;
      DrawableTextView bgList = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      DrawableTextView btnCollect = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.include_mine;
      // No cast here, so the include root may be any View type; its own contents are checked by
      // the nested bind on the next line.
      View includeMine = ViewBindings.findChildViewById(rootView, id);
      if (includeMine == null) {
        break missingId;
      }
      // This nested bind runs before the remaining ids are checked, so an exception from it
      // pre-empts any later missing-ID message.
      GiftHallRankMineBinding binding_includeMine = GiftHallRankMineBinding.bind(includeMine);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The returned binding is discarded. The call still runs, and its exceptions escape this
      // method, so the included title layout must satisfy GiftHallRankTitleBinding.bind for this
      // bind to succeed.
      GiftHallRankTitleBinding.bind(includeTitle);

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lpb_progress;
      LinearProgressBar lpbProgress = (LinearProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (lpbProgress == null) {
        break missingId;
      }

      // rv_base_list and srl_base_refresh must be present, though the constructor takes neither.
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

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // tvGiftName, tvNum and tvTips share a type, so reordering them here compiles and silently
      // swaps which text view each field holds.
      return new LayoutGiftHallStarCollectDialogBinding((ConstraintLayout) rootView, btnCollect,
          binding_includeMine, ivBack, lpbProgress, tvGiftName, tvNum, tvTips);
    }
    // For example, a missing tv_tips yields a message ending in ":id/tv_tips"; a root that is not
    // a ConstraintLayout fails in the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
