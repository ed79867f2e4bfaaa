/*
 * Gives typed access to the header_discover layout, whose root is a SkeletonViewGroup. bind checks
 * every required child id in a fixed order and stops at the first null, so the exception names
 * exactly that id. The two banners and the game center are included layouts, each wrapped in its
 * own binding as soon as it is found. Several children, such as the hot section, the tab group,
 * the titles and the extra skeletons, only have to exist and are not kept. The root is stored
 * twice, as rootView and as skeletonRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.AutoScrollingRecyclerView;
import com.garnozo.mobile.view.AutoRotateImageView;
import com.garnozo.mobile.view.skeleton.SkeletonViewGroup;
import com.zhpan.bannerview.BannerViewPager;

import io.rmiri.skeleton.SkeletonView;

public final class HeaderDiscoverBinding implements ViewBinding {
  public final SkeletonViewGroup rootView;

  /**
   * Both banner fields use HomeLiveMasterBannerBinding, each bound to its own included view.
   */
  public final HomeLiveMasterBannerBinding activityBanner;

  public final HomeLiveMasterBannerBinding banner;

  public final BannerViewPager broadcast;

  public final AutoRotateImageView ivRefresh;

  public final DiscoverGameCenterBinding layoutGameCenter;

  public final AppCompatRadioButton rbOfficialRecommend;

  public final AppCompatRadioButton rbPopularStreamer;

  public final AppCompatRadioButton rbServiceOnline;

  public final AutoScrollingRecyclerView rvPopular;

  public final SkeletonView skeletonBanner;

  public final SkeletonViewGroup skeletonRoot;

  public final ComposeView vpBannerActivity;

  /**
   * bind passes the same object for rootView and skeletonRoot.
   */
  public HeaderDiscoverBinding(SkeletonViewGroup rootView,
      HomeLiveMasterBannerBinding activityBanner,
      HomeLiveMasterBannerBinding banner, BannerViewPager broadcast,
      AutoRotateImageView ivRefresh, DiscoverGameCenterBinding layoutGameCenter,
      AppCompatRadioButton rbOfficialRecommend,
      AppCompatRadioButton rbPopularStreamer, AppCompatRadioButton rbServiceOnline,
      AutoScrollingRecyclerView rvPopular, SkeletonView skeletonBanner,
      SkeletonViewGroup skeletonRoot, ComposeView vpBannerActivity) {
    this.rootView = rootView;
    this.activityBanner = activityBanner;
    this.banner = banner;
    this.broadcast = broadcast;
    this.ivRefresh = ivRefresh;
    this.layoutGameCenter = layoutGameCenter;
    this.rbOfficialRecommend = rbOfficialRecommend;
    this.rbPopularStreamer = rbPopularStreamer;
    this.rbServiceOnline = rbServiceOnline;
    this.rvPopular = rvPopular;
    this.skeletonBanner = skeletonBanner;
    this.skeletonRoot = skeletonRoot;
    this.vpBannerActivity = vpBannerActivity;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HeaderDiscoverBinding inflate(LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached, then handed to bind.
    return bind(inflater.inflate(R.layout.header_discover, null, false));
  }

  public static HeaderDiscoverBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.activity_banner;
      View activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }
      // The included view is bound right away, before any later ids are checked, so anything this
      // call raises comes before those lookups.
      HomeLiveMasterBannerBinding binding_activityBanner = HomeLiveMasterBannerBinding.bind(activityBanner);

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      HomeLiveMasterBannerBinding binding_banner = HomeLiveMasterBannerBinding.bind(banner);

      id = R.id.broadcast;
      BannerViewPager broadcast = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (broadcast == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AutoRotateImageView ivRefresh = (AutoRotateImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layout_game_center;
      View layoutGameCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameCenter == null) {
        break missingId;
      }
      DiscoverGameCenterBinding binding_layoutGameCenter = DiscoverGameCenterBinding.bind(layoutGameCenter);

      // layout_hot must be present for bind to succeed even though no field keeps it. The same
      // holds for rg_tab, the title texts and the skeletonActivityBanner, skeletonHot and
      // skeletonPopular views below.
      id = R.id.layout_hot;
      ConstraintLayout layoutHot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.rb_official_recommend;
      AppCompatRadioButton rbOfficialRecommend = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOfficialRecommend == null) {
        break missingId;
      }

      id = R.id.rb_popular_streamer;
      AppCompatRadioButton rbPopularStreamer = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPopularStreamer == null) {
        break missingId;
      }

      id = R.id.rb_service_online;
      AppCompatRadioButton rbServiceOnline = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbServiceOnline == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rv_popular;
      AutoScrollingRecyclerView rvPopular = (AutoScrollingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.skeletonActivityBanner;
      SkeletonView skeletonActivityBanner = (SkeletonView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonActivityBanner == null) {
        break missingId;
      }

      id = R.id.skeletonBanner;
      SkeletonView skeletonBanner = (SkeletonView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonBanner == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a SkeletonViewGroup throws
      // ClassCastException here, before skeletonHot and the later ids are checked.
      SkeletonViewGroup skeletonRoot = (SkeletonViewGroup) rootView;

      id = R.id.skeletonHot;
      SkeletonView skeletonHot = (SkeletonView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonHot == null) {
        break missingId;
      }

      id = R.id.skeletonPopular;
      SkeletonView skeletonPopular = (SkeletonView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonPopular == null) {
        break missingId;
      }

      id = R.id.tv_title_hot;
      AppCompatTextView tvTitleHot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHot == null) {
        break missingId;
      }

      id = R.id.tv_title_popular;
      AppCompatTextView tvTitlePopular = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePopular == null) {
        break missingId;
      }

      id = R.id.tv_title_streamer;
      AppCompatTextView tvTitleStreamer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStreamer == null) {
        break missingId;
      }

      id = R.id.vpBannerActivity;
      ComposeView vpBannerActivity = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (vpBannerActivity == null) {
        break missingId;
      }

      // skeletonRoot is passed as both the root and its own field, so getRoot() and skeletonRoot
      // return the same view.
      return new HeaderDiscoverBinding(skeletonRoot, binding_activityBanner,
          binding_banner, broadcast, ivRefresh, binding_layoutGameCenter, rbOfficialRecommend,
          rbPopularStreamer, rbServiceOnline, rvPopular, skeletonBanner, skeletonRoot,
          vpBannerActivity);
    }
    // Example: if every lookup up to skeletonPopular succeeds and tv_title_hot is absent, id
    // equals R.id.tv_title_hot at the break, and the message ends in id/tv_title_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
