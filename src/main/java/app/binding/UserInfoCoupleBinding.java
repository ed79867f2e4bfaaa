/*
 * Wraps the views of layout_user_info_detail_couple in one holder with a final field per view,
 * including two avatar images, country, gender, reseller and VIP images, and follow and fan
 * counters. inflate builds a detached tree from that layout. bind resolves twenty IDs in a fixed
 * order and fails fast on the first null, naming that ID's resource. The barrier and the space
 * must exist but are not kept, so the holder exposes eighteen children plus the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.room.avroom.widget.rank.GradientStrokeMarqueeTextView;
import com.garnozo.mobile.ui.me.user.widget.UserLiveView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoCoupleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * banner, bgId and copyId are typed as plain View, so bind only checks that they exist and
   * applies no cast to them.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final View bgId;

  /**
   * bind casts the card_live view to UserLiveView, so the layout must use that type or a subclass
   * there.
   */
  @NonNull
  public final UserLiveView cardLive;

  @NonNull
  public final View copyId;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Unlike the other images, the country view is a ShapeableImageView, and bind casts to that
   * type, so the layout must use it or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivReseller;

  @NonNull
  public final AppCompatImageView ivTargetAvatar;

  @NonNull
  public final AppCompatImageView ivVipBadge;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  /**
   * The VIP badge exists both as a static image and as an SVGAImageView, and bind requires both to
   * be in the layout.
   */
  @NonNull
  public final SVGAImageView svgAVipBadge;

  @NonNull
  public final AppCompatTextView tvFansNumber;

  @NonNull
  public final AppCompatTextView tvFansTitle;

  @NonNull
  public final AppCompatTextView tvFollowNumber;

  @NonNull
  public final AppCompatTextView tvFollowTitle;

  @NonNull
  public final GradientMarqueeTextView tvIds;

  @NonNull
  public final GradientStrokeMarqueeTextView tvNick;

  /**
   * Stores each reference as given with no null or tree checks, so only bind guarantees the views
   * come from the same layout.
   */
  public UserInfoCoupleBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull View bgId, @NonNull UserLiveView cardLive, @NonNull View copyId,
      @NonNull AppCompatImageView ivAvatar, @NonNull ShapeableImageView ivCountry,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivReseller,
      @NonNull AppCompatImageView ivTargetAvatar, @NonNull AppCompatImageView ivVipBadge,
      @NonNull AppCompatImageView ivVipLevel, @NonNull SVGAImageView svgAVipBadge,
      @NonNull AppCompatTextView tvFansNumber, @NonNull AppCompatTextView tvFansTitle,
      @NonNull AppCompatTextView tvFollowNumber, @NonNull AppCompatTextView tvFollowTitle,
      @NonNull GradientMarqueeTextView tvIds, @NonNull GradientStrokeMarqueeTextView tvNick) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgId = bgId;
    this.cardLive = cardLive;
    this.copyId = copyId;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivReseller = ivReseller;
    this.ivTargetAvatar = ivTargetAvatar;
    this.ivVipBadge = ivVipBadge;
    this.ivVipLevel = ivVipLevel;
    this.svgAVipBadge = svgAVipBadge;
    this.tvFansNumber = tvFansNumber;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowNumber = tvFollowNumber;
    this.tvFollowTitle = tvFollowTitle;
    this.tvIds = tvIds;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false leaves the tree unattached, so the caller decides where and
    // how the root is attached.
    return bind(inflater.inflate(R.layout.layout_user_info_detail_couple, null, false));
  }

  @NonNull
  public static UserInfoCoupleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump past the constructor call straight to the throw
    // below. id is reassigned before each lookup, so it always names the current one.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_id;
      View bgId = ViewBindings.findChildViewById(rootView, id);
      if (bgId == null) {
        break missingId;
      }

      id = R.id.card_live;
      UserLiveView cardLive = (UserLiveView) ViewBindings.findChildViewById(rootView, id);
      if (cardLive == null) {
        break missingId;
      }

      id = R.id.copyId;
      View copyId = ViewBindings.findChildViewById(rootView, id);
      if (copyId == null) {
        break missingId;
      }

      // Example: if this lookup returns null, the first four views were already found, but the
      // throw reports R.id.idBarrier and no later missing ID.
      id = R.id.idBarrier;
      Barrier idBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (idBarrier == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ShapeableImageView ivCountry = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_reseller;
      AppCompatImageView ivReseller = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReseller == null) {
        break missingId;
      }

      id = R.id.iv_target_avatar;
      AppCompatImageView ivTargetAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTargetAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_badge;
      AppCompatImageView ivVipBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      AppCompatImageView ivVipLevel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The check order runs iv_vip_level, space, then this one, so a layout missing both
      // iv_vip_level and svg_a_vip_badge reports iv_vip_level.
      id = R.id.svg_a_vip_badge;
      SVGAImageView svgAVipBadge = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgAVipBadge == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      AppCompatTextView tvFansNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      AppCompatTextView tvFansTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_number;
      AppCompatTextView tvFollowNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      AppCompatTextView tvFollowTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_ids;
      GradientMarqueeTextView tvIds = (GradientMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIds == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      GradientStrokeMarqueeTextView tvNick = (GradientStrokeMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all twenty lookups succeed, so
      // a wrong root type throws ClassCastException here.
      return new UserInfoCoupleBinding((ConstraintLayout) rootView, banner, bgId, cardLive, copyId,
          ivAvatar, ivCountry, ivGender, ivReseller, ivTargetAvatar, ivVipBadge, ivVipLevel,
          svgAVipBadge, tvFansNumber, tvFansTitle, tvFollowNumber, tvFollowTitle, tvIds, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName, which yields the full package:type/entry form, so the
    // exact missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
