/*
 * Abstract binding for the dialog_room_user_info layout that exposes twenty-two final view
 * references. Among them are a nested GiftHallEntryUserInfoBinding and a ComposeView. Instances
 * come from the static inflate and bind methods, which pass the layout id to ViewDataBinding.i or ViewDataBinding.a and
 * cast the result to this type (the mapper builds its concrete class, UserInfoBinding). The
 * constructor only forwards the root to ViewDataBinding and stores each reference.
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
  public final View bgId;

  @NonNull
  public final View avatarBackground;

  @NonNull
  public final ComposeView composeContent;

  @NonNull
  public final DrawableTextView levelTag;

  @NonNull
  public final FloatingScreenView floatingScreen;

  /**
   * A nested binding rather than a view, so the views of that part of the layout are reached
   * through this field's own members.
   */
  @NonNull
  public final GiftHallEntryUserInfoBinding infoHeader;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references,
   * not of a view of its own.
   */
  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final UserInfoGuildView guildView;

  @NonNull
  public final UserHeadWearView headwearView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView genderImage;

  @NonNull
  public final AppCompatImageView verifiedImage;

  @NonNull
  public final SVGAImageView svgAVipBadge;

  @NonNull
  public final SVGAImageView svgaUserVipBackground;

  @NonNull
  public final SVGAImageView svgaVipShoulders;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final GradientStrokeMarqueeTextView tvNick;

  @NonNull
  public final AppCompatTextView signText;

  @NonNull
  public final GradientMarqueeTextView tvUserNumber;

  @NonNull
  public final UserInfoMedalView medalView;

  /**
   * Long and positional. Three SVGAImageViews sit together, as do tvFollow, idText and
   * levelText, so swapping neighbours of one type compiles and binds the wrong view. The parameters
   * follow the field order, so the two lists can be checked side by side.
   */
  public RoomUserInfoDialogBinding(View view,
      View bgId, View avatarBackground, ComposeView composeContent, DrawableTextView levelTag,
      FloatingScreenView floatingScreen, GiftHallEntryUserInfoBinding infoHeader,
      Group badgeGroup, UserInfoGuildView guildView, UserHeadWearView headwearView,
      AppCompatImageView ivAvatar, AppCompatImageView genderImage, AppCompatImageView verifiedImage,
      SVGAImageView svgAVipBadge, SVGAImageView svgaUserVipBackground, SVGAImageView svgaVipShoulders,
      AppCompatTextView tvFollow, AppCompatTextView idText, AppCompatTextView levelText,
      GradientStrokeMarqueeTextView tvNick, AppCompatTextView signText,
      GradientMarqueeTextView tvUserNumber, UserInfoMedalView medalView) {
    super(null, view, 0);
    this.bgId = bgId;
    this.avatarBackground = avatarBackground;
    this.composeContent = composeContent;
    this.levelTag = levelTag;
    this.floatingScreen = floatingScreen;
    this.infoHeader = infoHeader;
    this.badgeGroup = badgeGroup;
    this.guildView = guildView;
    this.headwearView = headwearView;
    this.ivAvatar = ivAvatar;
    this.genderImage = genderImage;
    this.verifiedImage = verifiedImage;
    this.svgAVipBadge = svgAVipBadge;
    this.svgaUserVipBackground = svgaUserVipBackground;
    this.svgaVipShoulders = svgaVipShoulders;
    this.tvFollow = tvFollow;
    this.idText = idText;
    this.levelText = levelText;
    this.tvNick = tvNick;
    this.signText = signText;
    this.tvUserNumber = tvUserNumber;
    this.medalView = medalView;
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
