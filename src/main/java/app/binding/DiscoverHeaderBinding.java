/*
 * Wraps the header_discover layout in an object with a final field for each of its twelve required
 * views. These are three banner pagers, three label images, five text views and a plain tab view.
 * bind looks up each id in declaration order. It either returns a binding with all twelve views or
 * throws, naming the first absent id. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.zhpan.bannerview.BannerViewPager;

public final class DiscoverHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final BannerViewPager bvpAgency;

  @NonNull
  public final BannerViewPager bvpLucky;

  @NonNull
  public final AppCompatImageView ivLabelAgency;

  @NonNull
  public final AppCompatImageView ivLabelCouple;

  @NonNull
  public final AppCompatImageView ivLabelLucky;

  @NonNull
  public final AppCompatTextView tvTabOfficial;

  @NonNull
  public final AppCompatTextView tvTabRoom;

  @NonNull
  public final AppCompatTextView tvTitleAchievers;

  @NonNull
  public final AppCompatTextView tvTitleActivity;

  @NonNull
  public final AppCompatTextView tvTitlePopular;

  @NonNull
  public final View vTab;

  private DiscoverHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull BannerViewPager bvpAgency,
      @NonNull BannerViewPager bvpLucky, @NonNull AppCompatImageView ivLabelAgency,
      @NonNull AppCompatImageView ivLabelCouple, @NonNull AppCompatImageView ivLabelLucky,
      @NonNull AppCompatTextView tvTabOfficial, @NonNull AppCompatTextView tvTabRoom,
      @NonNull AppCompatTextView tvTitleAchievers, @NonNull AppCompatTextView tvTitleActivity,
      @NonNull AppCompatTextView tvTitlePopular, @NonNull View vTab) {
    this.rootView = rootView;
    this.banner = banner;
    this.bvpAgency = bvpAgency;
    this.bvpLucky = bvpLucky;
    this.ivLabelAgency = ivLabelAgency;
    this.ivLabelCouple = ivLabelCouple;
    this.ivLabelLucky = ivLabelLucky;
    this.tvTabOfficial = tvTabOfficial;
    this.tvTabRoom = tvTabRoom;
    this.tvTitleAchievers = tvTitleAchievers;
    this.tvTitleActivity = tvTitleActivity;
    this.tvTitlePopular = tvTitlePopular;
    this.vTab = vTab;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree whose root has no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by hand below, so the value passed
    // to bind is the new root and not the parent.
    View root = inflater.inflate(R.layout.header_discover, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id already set, so only the first absent view is
    // reported. If both bvp_lucky and v_tab are missing, the message names bvp_lucky.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bvp_agency;
      BannerViewPager bvpAgency = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bvpAgency == null) {
        break missingId;
      }

      id = R.id.bvp_lucky;
      BannerViewPager bvpLucky = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bvpLucky == null) {
        break missingId;
      }

      id = R.id.iv_label_agency;
      AppCompatImageView ivLabelAgency = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabelAgency == null) {
        break missingId;
      }

      id = R.id.iv_label_couple;
      AppCompatImageView ivLabelCouple = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabelCouple == null) {
        break missingId;
      }

      id = R.id.iv_label_lucky;
      AppCompatImageView ivLabelLucky = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabelLucky == null) {
        break missingId;
      }

      id = R.id.tv_tab_official;
      AppCompatTextView tvTabOfficial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabOfficial == null) {
        break missingId;
      }

      id = R.id.tv_tab_room;
      AppCompatTextView tvTabRoom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabRoom == null) {
        break missingId;
      }

      id = R.id.tv_title_achievers;
      AppCompatTextView tvTitleAchievers = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAchievers == null) {
        break missingId;
      }

      id = R.id.tv_title_activity;
      AppCompatTextView tvTitleActivity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_popular;
      AppCompatTextView tvTitlePopular = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePopular == null) {
        break missingId;
      }

      id = R.id.v_tab;
      // No cast is applied, so any widget class with this id is accepted as the tab view.
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so swapping two text views would compile yet fill the wrong fields.
      return new DiscoverHeaderBinding((ConstraintLayout) rootView, banner, bvpAgency, bvpLucky,
          ivLabelAgency, ivLabelCouple, ivLabelLucky, tvTabOfficial, tvTabRoom, tvTitleAchievers,
          tvTitleActivity, tvTitlePopular, vTab);
    }
    // Resources are consulted only on failure; NotFoundException is thrown if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
