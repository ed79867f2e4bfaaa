/*
 * Binds the home audio-live fragment layout. Six child views are kept as fields, and one more, the
 * StatusbarView, is required by bind but not kept. bind looks up seven ids in order under a
 * ConstraintLayout root and stops at the first that yields null, reporting that id's resource name
 * in a NullPointerException. inflate inflates the layout without a parent and passes the result to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsEntryFloatView;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.StatusbarView;
import com.garnozo.mobile.ui.widget.SvgaImageAutoSwitchView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public final class HomeAudioLiveFragmentBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivRankList;

  public final LiveEventsEntryFloatView liveEventsEntryView;

  public final MagicIndicator homeIndicator;

  public final SvgaImageAutoSwitchView svgaAuto;

  public final AppCompatImageView userScanIv;

  public final RtlViewPagerFixed homeContentPager;

  public HomeAudioLiveFragmentBinding(ConstraintLayout rootView, AppCompatImageView ivRankList,
      LiveEventsEntryFloatView liveEventsEntryView, MagicIndicator homeIndicator,
      SvgaImageAutoSwitchView svgaAuto, AppCompatImageView userScanIv,
      RtlViewPagerFixed homeContentPager) {
    this.rootView = rootView;
    this.ivRankList = ivRankList;
    this.liveEventsEntryView = liveEventsEntryView;
    this.homeIndicator = homeIndicator;
    this.svgaAuto = svgaAuto;
    this.userScanIv = userScanIv;
    this.homeContentPager = homeContentPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HomeAudioLiveFragmentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_home_audio_live, null, false));
  }

  /**
   * Lookups run in the order written, so if both iv_rank_list and vp_home_content are absent, the
   * message names iv_rank_list because it is tried first.
   */
  public static HomeAudioLiveFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_rank_list;
      AppCompatImageView ivRankList = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRankList == null) {
        break missingId;
      }

      id = R.id.liveEventsEntryView;
      LiveEventsEntryFloatView liveEventsEntryView = (LiveEventsEntryFloatView) ViewBindings.findChildViewById(rootView, id);
      if (liveEventsEntryView == null) {
        break missingId;
      }

      id = R.id.mi_home_indicator;
      MagicIndicator homeIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      // sbv is not passed to the constructor, yet a null result still breaks out of the block, so
      // removing this view from the layout makes bind throw.
      id = R.id.sbv;
      StatusbarView sbv = (StatusbarView) ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.svga_auto;
      SvgaImageAutoSwitchView svgaAuto = (SvgaImageAutoSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (svgaAuto == null) {
        break missingId;
      }

      id = R.id.user_scan_iv;
      AppCompatImageView userScanIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userScanIv == null) {
        break missingId;
      }

      id = R.id.vp_home_content;
      RtlViewPagerFixed homeContentPager = (RtlViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
      if (homeContentPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // rather than the missing-view error.
      return new HomeAudioLiveFragmentBinding((ConstraintLayout) rootView, ivRankList,
          liveEventsEntryView, homeIndicator, svgaAuto, userScanIv, homeContentPager);
    }
    // Reached only through a break, so id holds the value assigned just before the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
