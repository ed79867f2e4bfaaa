/*
 * Abstract binding for the dialog_room_user_info layout that exposes twenty-two final view
 * references. Among them are a nested GiftHallEntryUserInfoBinding and a ComposeView. Instances
 * come from the static inflate and bind methods, which pass the layout id to ViewDataBinding.i or ViewDataBinding.a and
 * cast the result to this type. The constructor only forwards the root to ViewDataBinding and stores each
 * reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.room.avroom.widget.rank.GradientStrokeMarqueeTextView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoGuildView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoMedalView;
import com.garnozo.mobile.ui.me.user.widget.dalvedex.FloatingScreenView;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class RoomUserInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bgAvatar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DrawableTextView countryTag;

  @NonNull
  public final FloatingScreenView floatingScreen;

  /**
   * A nested binding rather than a view, so the views of that part of the layout are reached
   * through this field's own members.
   */
  @NonNull
  public final GiftHallEntryUserInfoBinding giftHallEntryUserInfo;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references,
   * not of a view of its own.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final UserInfoGuildView guildView;

  @NonNull
  public final UserHeadWearView headWearView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final SVGAImageView svgaRoomBadge;

  @NonNull
  public final SVGAImageView svgaUserAvatarframeView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final AppCompatTextView tvAccountNick;

  @NonNull
  public final AppCompatTextView tvCid;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final GradientStrokeMarqueeTextView tvMarqueeNick;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final GradientMarqueeTextView tvTitle;

  @NonNull
  public final UserInfoMedalView userInfoMedalView;

  /**
   * Long and positional. Three SVGAImageViews sit together, as do tvAccountNick, tvCid and
   * tvLevel, so swapping neighbours of one type compiles and binds the wrong view. The parameters
   * follow the field order, so the two lists can be checked side by side.
   */
  public RoomUserInfoDialogBinding(View view,
      View backgroundView, View bgAvatar, ComposeView composeView, DrawableTextView countryTag,
      FloatingScreenView floatingScreen, GiftHallEntryUserInfoBinding giftHallEntryUserInfo,
      Group groupBadge, UserInfoGuildView guildView, UserHeadWearView headWearView,
      AppCompatImageView ivAvatar, AppCompatImageView ivGender, AppCompatImageView ivVerified,
      SVGAImageView svgaRoomBadge, SVGAImageView svgaUserAvatarframeView, SVGAImageView svgaView,
      AppCompatTextView tvAccountNick, AppCompatTextView tvCid, AppCompatTextView tvLevel,
      GradientStrokeMarqueeTextView tvMarqueeNick, AppCompatTextView tvSignature,
      GradientMarqueeTextView tvTitle, UserInfoMedalView userInfoMedalView) {
    super(null, view, 0);
    this.backgroundView = backgroundView;
    this.bgAvatar = bgAvatar;
    this.composeView = composeView;
    this.countryTag = countryTag;
    this.floatingScreen = floatingScreen;
    this.giftHallEntryUserInfo = giftHallEntryUserInfo;
    this.groupBadge = groupBadge;
    this.guildView = guildView;
    this.headWearView = headWearView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivVerified = ivVerified;
    this.svgaRoomBadge = svgaRoomBadge;
    this.svgaUserAvatarframeView = svgaUserAvatarframeView;
    this.svgaView = svgaView;
    this.tvAccountNick = tvAccountNick;
    this.tvCid = tvCid;
    this.tvLevel = tvLevel;
    this.tvMarqueeNick = tvMarqueeNick;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
    this.userInfoMedalView = userInfoMedalView;
  }

  @NonNull
  public static RoomUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Passes no parent and false for attaching, so the root is not added to any container here;
    // the cast throws ClassCastException if the returned binding is of another class.
    return (RoomUserInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_user_info, null, false, null);
  }

  @NonNull
  public static RoomUserInfoDialogBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Unlike inflate, this takes a view that already exists and passes it with the layout id; the
    // result is cast the same way and fails the same way on another class.
    return (RoomUserInfoDialogBinding) ViewDataBinding.bind(null, view, R.layout.dialog_room_user_info);
  }
}
