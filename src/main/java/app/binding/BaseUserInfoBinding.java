/*
 * Holds the views of the room user-info card (R.layout.dialog_room_user_info) as typed fields for
 * UserInfoBinding, which maps them from the inflated tree and passes them in here.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.room.avroom.widget.rank.GradientStrokeMarqueeTextView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoGuildView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoMedalView;
import com.garnozo.mobile.ui.me.user.widget.dalvedex.FloatingScreenView;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qualerix.androidx.widget.DrawableTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseUserInfoBinding extends ViewDataBinding {
  public final View bgId;
  public final View closeView;
  public final ComposeView composeLevel;
  public final DrawableTextView dtBackground;
  public final FloatingScreenView floatScreenView;
  public final GiftHallEntryUserInfoBinding giftHallEntry;
  public final Group groupBottom;
  public final UserInfoGuildView guideView;
  public final UserHeadWearView headLayout;
  public final AppCompatImageView ivAvatar;
  public final AppCompatImageView ivNationalFlag;
  public final AppCompatImageView ivOperate;
  public final SVGAImageView svgAVipBadge;
  public final SVGAImageView svgaUserVipBackground;
  public final SVGAImageView svgaVipShoulders;
  public final AppCompatTextView tvFollow;
  public final AppCompatTextView tvGift;
  public final AppCompatTextView tvHomePager;
  public final GradientStrokeMarqueeTextView tvNick;
  public final AppCompatTextView tvNoticeUser;
  public final GradientMarqueeTextView tvUserNumber;
  public final UserInfoMedalView userMedalsView;

  protected BaseUserInfoBinding(View root, View bgId, View closeView, ComposeView composeLevel, DrawableTextView dtBackground, FloatingScreenView floatScreenView, GiftHallEntryUserInfoBinding giftHallEntry, Group groupBottom, UserInfoGuildView guideView, UserHeadWearView headLayout, AppCompatImageView ivAvatar, AppCompatImageView ivNationalFlag, AppCompatImageView ivOperate, SVGAImageView svgAVipBadge, SVGAImageView svgaUserVipBackground, SVGAImageView svgaVipShoulders, AppCompatTextView tvFollow, AppCompatTextView tvGift, AppCompatTextView tvHomePager, GradientStrokeMarqueeTextView tvNick, AppCompatTextView tvNoticeUser, GradientMarqueeTextView tvUserNumber, UserInfoMedalView userMedalsView) {
    super(null, root, 0);
    this.bgId = bgId;
    this.closeView = closeView;
    this.composeLevel = composeLevel;
    this.dtBackground = dtBackground;
    this.floatScreenView = floatScreenView;
    this.giftHallEntry = giftHallEntry;
    this.groupBottom = groupBottom;
    this.guideView = guideView;
    this.headLayout = headLayout;
    this.ivAvatar = ivAvatar;
    this.ivNationalFlag = ivNationalFlag;
    this.ivOperate = ivOperate;
    this.svgAVipBadge = svgAVipBadge;
    this.svgaUserVipBackground = svgaUserVipBackground;
    this.svgaVipShoulders = svgaVipShoulders;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvHomePager = tvHomePager;
    this.tvNick = tvNick;
    this.tvNoticeUser = tvNoticeUser;
    this.tvUserNumber = tvUserNumber;
    this.userMedalsView = userMedalsView;
  }
}
