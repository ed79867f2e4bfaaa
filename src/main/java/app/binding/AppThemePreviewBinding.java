/*
 * Binds a theme preview dialog layout rooted in a ConstraintLayout, exposing its card, tab,
 * indicator, icon, skeleton text and SVGA views. inflate builds the layout detached and passes it
 * to bind. bind looks up fourteen ids in a fixed order inside a labeled block and stops at the
 * first null result. When all fourteen are found, the root and twelve of the views go to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.TopCountryTab;
import com.garnozo.mobile.ui.widget.StatusbarView;
import com.garnozo.mobile.ui.widget.SvgaImageAutoSwitchView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.garnozo.mobile.ui.widget.tab.TabView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * All thirteen fields are final and assigned only in the constructor, so a binding never changes
 * which views it points to.
 */
public final class AppThemePreviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cardView;

  /**
   * Filled from the iv_rank_list id. Several fields below also have names that differ from their
   * ids, such as tabBackground from svgaTabBg and startRoomIcon from start_room_iv.
   */
  public final AppCompatImageView rankIcon;

  public final TabView tabLayout;

  public final MagicIndicator homeIndicator;

  public final DrawableTextView skeleton1;

  public final DrawableTextView skeleton2;

  public final DrawableTextView skeleton3;

  public final AppCompatImageView startRoomIcon;

  public final SvgaImageAutoSwitchView autoSvgaSwitch;

  public final SVGAImageView tabBackground;

  public final TopCountryTab countryTab;

  public final AppCompatImageView userScanIcon;

  /**
   * Arguments are positional, and rankIcon, startRoomIcon and userScanIcon share the type
   * AppCompatImageView, so swapping them compiles but mislabels views; the same holds for
   * skeleton1 through skeleton3.
   */
  public AppThemePreviewBinding(ConstraintLayout rootView, CardView cardView,
      AppCompatImageView rankIcon, TabView tabLayout,
      MagicIndicator homeIndicator, DrawableTextView skeleton1,
      DrawableTextView skeleton2, DrawableTextView skeleton3,
      AppCompatImageView startRoomIcon, SvgaImageAutoSwitchView autoSvgaSwitch,
      SVGAImageView tabBackground, TopCountryTab countryTab,
      AppCompatImageView userScanIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rankIcon = rankIcon;
    this.tabLayout = tabLayout;
    this.homeIndicator = homeIndicator;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.startRoomIcon = startRoomIcon;
    this.autoSvgaSwitch = autoSvgaSwitch;
    this.tabBackground = tabBackground;
    this.countryTab = countryTab;
    this.userScanIcon = userScanIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must attach it.
   */
  public static AppThemePreviewBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_app_theme_preview, null, false));
  }

  public static AppThemePreviewBinding bind(View rootView) {
    int id;
    // Lookup order decides the message: if both skeleton2 and tab_country were missing, skeleton2
    // is checked first and is named in the exception.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      // This view and sbv below must be present for bind to succeed, just like the views that end
      // up in fields.
      id = R.id.iv_country_more;
      AppCompatImageView ivCountryMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_country_more);
      if (ivCountryMore == null) {
        break missingId;
      }

      id = R.id.iv_rank_list;
      AppCompatImageView rankIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_rank_list);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      TabView tabLayout = (TabView) ViewBindings.findChildViewById(rootView, R.id.main_tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mi_home_indicator;
      MagicIndicator homeIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.mi_home_indicator);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusbarView sbv = (StatusbarView) ViewBindings.findChildViewById(rootView, R.id.sbv);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.skeleton1;
      DrawableTextView skeleton1 = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.skeleton1);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton2;
      DrawableTextView skeleton2 = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.skeleton2);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton3;
      DrawableTextView skeleton3 = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.skeleton3);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.start_room_iv;
      AppCompatImageView startRoomIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.start_room_iv);
      if (startRoomIcon == null) {
        break missingId;
      }

      // Any view of another class at svga_auto throws ClassCastException here rather than the
      // missing-view exception.
      id = R.id.svga_auto;
      SvgaImageAutoSwitchView autoSvgaSwitch = (SvgaImageAutoSwitchView) ViewBindings.findChildViewById(rootView, R.id.svga_auto);
      if (autoSvgaSwitch == null) {
        break missingId;
      }

      id = R.id.svgaTabBg;
      SVGAImageView tabBackground = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svgaTabBg);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tab_country;
      TopCountryTab countryTab = (TopCountryTab) ViewBindings.findChildViewById(rootView, R.id.tab_country);
      if (countryTab == null) {
        break missingId;
      }

      id = R.id.user_scan_iv;
      AppCompatImageView userScanIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.user_scan_iv);
      if (userScanIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups pass.
      return new AppThemePreviewBinding((ConstraintLayout) rootView, cardView, rankIcon, tabLayout,
          homeIndicator, skeleton1, skeleton2, skeleton3, startRoomIcon, autoSvgaSwitch,
          tabBackground, countryTab, userScanIcon);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
