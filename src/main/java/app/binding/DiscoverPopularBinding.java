/*
 * Holds the popular section of the discover view. inflate expands its layout with no parent. bind
 * checks four child ids in order and wraps them together with the root. A null lookup aborts with
 * NullPointerException naming the failing id, and a view of the wrong type aborts with
 * ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.pelridor.xchat_core.rank.RankItemInfo;
import com.zhpan.bannerview.BannerViewPager;
import java.util.List;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscoverPopularBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id bvp_user. The field name and the id differ, so look for bvp_user
   * in the layout when changing this pager.
   */
  @NonNull
  public final BannerViewPager<List<RankItemInfo>> bannerPager;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final MarqueeTextView tvTitle;

  public DiscoverPopularBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BannerViewPager bannerPager, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivLabel, @NonNull MarqueeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.bannerPager = bannerPager;
    this.ivIcon = ivIcon;
    this.ivLabel = ivLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DiscoverPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params, so the
    // caller has to place getRoot itself.
    View root = inflater.inflate(R.layout.layout_discover_popular_view, null, false);
    return bind(root);
  }

  @NonNull
  public static DiscoverPopularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in this order, so if both bvp_user and iv_icon are absent, the error
      // names bvp_user.
      id = R.id.bvp_user;
      BannerViewPager bvpUser = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bvpUser == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all four children were
      // found.
      return new DiscoverPopularBinding((ConstraintLayout) rootView, bvpUser, ivIcon, ivLabel,
          tvTitle);
    }
    // id still holds the last id tried, which is the one that yielded null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
