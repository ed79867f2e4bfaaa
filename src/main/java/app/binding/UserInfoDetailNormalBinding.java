/*
 * Binds the normal user-info detail layout and keeps twenty views: banners, avatar and head-wear,
 * country, gender, reseller and VIP images, the animated VIP badge, follower and following
 * counters, the ids line and the nickname. inflate creates the layout without a parent and passes
 * its root to bind. bind walks twenty-two ids in one fixed nested order through ViewBindings.findChildViewById. A binding
 * is built only when every result is non-null. Otherwise the labeled block is left and a
 * NullPointerException names the id that failed. The barrier and the space are required too, but
 * they are not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.room.avroom.widget.rank.GradientStrokeMarqueeTextView;
import com.garnozo.mobile.ui.me.user.widget.UserLiveView;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoDetailNormalBinding implements ViewBinding {

  public final ConstraintLayout root;

  /**
   * Kept as a plain View, with no cast, so any view type under the banner id is accepted.
   */
  public final View banner;

  public final View bgId;

  public final UserLiveView cardLive;

  /**
   * Also an uncast View, so callers can only use View methods on it unless they cast it
   * themselves.
   */
  public final View copyId;

  /**
   * A ConstraintLayout Group whose referenced views are set in the layout, not in this class.
   */
  public final Group groupNormal;

  public final UserHeadWearView headLayout;

  public final AppCompatImageView ivAvatar;

  public final ShapeableImageView ivCountry;

  public final AppCompatImageView ivGender;

  public final AppCompatImageView ivReseller;

  public final AppCompatImageView ivVipBadge;

  public final AppCompatImageView ivVipLevel;

  /**
   * Filled from the id svg_a_vip_badge; the field name does not match that id's spelling, so
   * search by id when tracing it in the layout.
   */
  public final SVGAImageView svgaVipBadge;

  public final AppCompatTextView tvFansNumber;

  public final AppCompatTextView tvFansTitle;

  public final AppCompatTextView tvFollowNumber;

  public final AppCompatTextView tvFollowTitle;

  public final GradientMarqueeTextView tvIds;

  public final GradientStrokeMarqueeTextView tvNick;

  /**
   * Only stores its arguments. The parameter order must match the call in bind exactly, because
   * many adjacent parameters share a type. Swapping ivVipBadge and ivVipLevel, for example, would
   * still compile and silently give each field the other's view.
   */
  public UserInfoDetailNormalBinding(ConstraintLayout root, View banner, View bgId,
      UserLiveView cardLive, View copyId, Group groupNormal, UserHeadWearView headLayout,
      AppCompatImageView ivAvatar, ShapeableImageView ivCountry, AppCompatImageView ivGender,
      AppCompatImageView ivReseller, AppCompatImageView ivVipBadge, AppCompatImageView ivVipLevel,
      SVGAImageView svgaVipBadge, AppCompatTextView tvFansNumber, AppCompatTextView tvFansTitle,
      AppCompatTextView tvFollowNumber, AppCompatTextView tvFollowTitle,
      GradientMarqueeTextView tvIds, GradientStrokeMarqueeTextView tvNick) {
    this.root = root;
    this.banner = banner;
    this.bgId = bgId;
    this.cardLive = cardLive;
    this.copyId = copyId;
    this.groupNormal = groupNormal;
    this.headLayout = headLayout;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivReseller = ivReseller;
    this.ivVipBadge = ivVipBadge;
    this.ivVipLevel = ivVipLevel;
    this.svgaVipBadge = svgaVipBadge;
    this.tvFansNumber = tvFansNumber;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowNumber = tvFollowNumber;
    this.tvFollowTitle = tvFollowTitle;
    this.tvIds = tvIds;
    this.tvNick = tvNick;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static UserInfoDetailNormalBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    View view = inflater.inflate(R.layout.layout_user_info_detail_normal, null, false);
    return bind(view);
  }


  /**
   * The result is built only when all twenty-two lookups are non-null. The first null one decides
   * the error message, because the checks stop there.
   */
  public static UserInfoDetailNormalBinding bind(View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw below, and the only path that
    // skips the return.
    missingId: {
      // id is set before each lookup so that, on an early exit, it identifies exactly the view
      // that was absent.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner != null) {
        id = R.id.bg_id;
        View bgId = ViewBindings.findChildViewById(rootView, R.id.bg_id);
        if (bgId != null) {
          id = R.id.card_live;
          UserLiveView cardLive = (UserLiveView) ViewBindings.findChildViewById(rootView, R.id.card_live);
          if (cardLive != null) {
            id = R.id.copyId;
            View copyId = ViewBindings.findChildViewById(rootView, R.id.copyId);
            if (copyId != null) {
              id = R.id.group_normal;
              Group groupNormal = (Group) ViewBindings.findChildViewById(rootView, R.id.group_normal);
              if (groupNormal != null) {
                id = R.id.head_layout;
                UserHeadWearView headLayout = (UserHeadWearView) ViewBindings.findChildViewById(rootView, R.id.head_layout);
                if (headLayout != null) {
                  // idBarrier must exist in the layout but is not passed to the constructor, so it
                  // has no field.
                  id = R.id.idBarrier;
                  Barrier idBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.idBarrier);
                  if (idBarrier != null) {
                    id = R.id.iv_avatar;
                    AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
                    if (ivAvatar != null) {
                      id = R.id.iv_country;
                      ShapeableImageView ivCountry = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_country);
                      if (ivCountry != null) {
                        id = R.id.iv_gender;
                        AppCompatImageView ivGender = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gender);
                        if (ivGender != null) {
                          id = R.id.iv_reseller;
                          AppCompatImageView ivReseller = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_reseller);
                          if (ivReseller != null) {
                            id = R.id.iv_vip_badge;
                            AppCompatImageView ivVipBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_vip_badge);
                            if (ivVipBadge != null) {
                              id = R.id.iv_vip_level;
                              AppCompatImageView ivVipLevel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_vip_level);
                              if (ivVipLevel != null) {
                                // The space view is likewise required but not stored; removing it
                                // from the layout would still make bind throw.
                                id = R.id.space;
                                Space space = (Space) ViewBindings.findChildViewById(rootView, R.id.space);
                                if (space != null) {
                                  // The local name svgAVipBadge and the id svg_a_vip_badge both
                                  // feed the svgaVipBadge field through the constructor.
                                  id = R.id.svg_a_vip_badge;
                                  SVGAImageView svgAVipBadge = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svg_a_vip_badge);
                                  if (svgAVipBadge != null) {
                                    id = R.id.tv_fans_number;
                                    AppCompatTextView tvFansNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fans_number);
                                    if (tvFansNumber != null) {
                                      id = R.id.tv_fans_title;
                                      AppCompatTextView tvFansTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fans_title);
                                      if (tvFansTitle != null) {
                                        id = R.id.tv_follow_number;
                                        AppCompatTextView tvFollowNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_follow_number);
                                        if (tvFollowNumber != null) {
                                          id = R.id.tv_follow_title;
                                          AppCompatTextView tvFollowTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_follow_title);
                                          if (tvFollowTitle != null) {
                                            id = R.id.tv_ids;
                                            GradientMarqueeTextView tvIds = (GradientMarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_ids);
                                            if (tvIds != null) {
                                              id = R.id.tv_nick;
                                              GradientStrokeMarqueeTextView tvNick = (GradientStrokeMarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_nick);
                                              if (tvNick != null) {
                                                // rootView is cast to ConstraintLayout here. The
                                                // arguments follow the constructor order, with the
                                                // barrier and space left out of the twenty-two
                                                // checked views, which leaves twenty.
                                                return new UserInfoDetailNormalBinding((ConstraintLayout) rootView, banner,
                                                    bgId, cardLive, copyId, groupNormal, headLayout, ivAvatar, ivCountry,
                                                    ivGender, ivReseller, ivVipBadge, ivVipLevel, svgAVipBadge, tvFansNumber,
                                                    tvFansTitle, tvFollowNumber, tvFollowTitle, tvIds, tvNick);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Produces the readable resource name of the id left in id, for example the name for iv_gender
    // if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
