/*
 * Binds the views of the room detail screen layout so callers can reach them without repeated
 * lookups. The inflate overloads build the view tree and always hand it to bind. bind looks up
 * every required child by id in a fixed order and either builds this holder or throws, naming the
 * first id it could not find. Most fields are ViewStubs, so the panels they stand for stay
 * uninflated until a caller inflates a stub. The root ConstraintLayout serves as both the private
 * rootView and the public contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.bottom.VideoMasterBottomView;
import com.garnozo.mobile.room.avroom.widget.link.MicContainerView;
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView;
import com.garnozo.mobile.room.avroom.widget.micro.VideoMicroView;
import com.garnozo.mobile.room.avroom.widget.msg.MessageView;
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView;
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView;
import com.qualerix.androidx.widget.DrawableTextView;

/**
 * Instances come only from bind, since the constructor is private. Each one holds direct
 * references into a single inflated view tree and refers to nothing else once that tree is
 * discarded.
 */
public final class MasterRoomDetailBinding {
  /**
   * The root of the inflated tree is never looked up by id, and bind stores this same object in
   * contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoMasterBottomView bottomView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DrawableTextView contributeNumText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ImageView livingDurationIcon;

  @NonNull
  public final AppCompatImageView missionIcon;

  @NonNull
  public final LinearLayout livingDurationLayout;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicContainerView micContainerView;

  @NonNull
  public final VideoMicroView microContainer;

  @NonNull
  public final MicroUserInfoView microUserInfoView;

  @NonNull
  public final OnlineMembersView onlineView;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final HourRankView hourRankView;

  /**
   * This field holds the stub as it was found at bind time. A ViewStub removes itself from its
   * parent when inflated, so afterwards this field no longer points into the tree, and inflating
   * the same stub a second time throws.
   */
  @NonNull
  public final ViewStub animViewStub;

  @NonNull
  public final ViewStub comingMsgStub;

  @NonNull
  public final ViewStub fullBannerStub;

  @NonNull
  public final ViewStub gameRewardStub;

  @NonNull
  public final ViewStub giftPagerSelectorStub;

  @NonNull
  public final ViewStub giftViewStub;

  @NonNull
  public final ViewStub inputMsgStub;

  @NonNull
  public final ViewStub valnoToBannerStub;

  @NonNull
  public final ViewStub valnoToFloatStub;

  @NonNull
  public final ViewStub luckyPoundStub;

  @NonNull
  public final ViewStub luckyPoundBannerStub;

  @NonNull
  public final ViewStub ludoGameStub;

  @NonNull
  public final ViewStub musicPlayerStub;

  @NonNull
  public final ViewStub pkConnectWaitStub;

  @NonNull
  public final ViewStub pkPageDetailStub;

  @NonNull
  public final ViewStub pkResultStub;

  @NonNull
  public final ViewStub roomBannerStub;

  @NonNull
  public final ViewStub roomMissionUpdateStub;

  @NonNull
  public final ViewStub roomTicketsDetailStub;

  @NonNull
  public final ViewStub screenAddCoinNoticeStub;

  /**
   * Parameter order does not follow field order; for instance, contributeNumText comes after
   * spaceTop here. Several parameters share a type, such as closeImage and missionIcon, so
   * swapping two positions in a call would compile and silently bind the wrong view.
   */
  private MasterRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoMasterBottomView bottomView, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView closeImage,
      @NonNull ImageView livingDurationIcon, @NonNull AppCompatImageView missionIcon,
      @NonNull LinearLayout livingDurationLayout, @NonNull MessageView messageView,
      @NonNull MicContainerView micContainerView, @NonNull VideoMicroView microContainer,
      @NonNull MicroUserInfoView microUserInfoView, @NonNull OnlineMembersView onlineView,
      @NonNull Space spaceTop, @NonNull DrawableTextView contributeNumText,
      @NonNull HourRankView hourRankView, @NonNull ViewStub animViewStub,
      @NonNull ViewStub comingMsgStub, @NonNull ViewStub fullBannerStub,
      @NonNull ViewStub gameRewardStub, @NonNull ViewStub giftPagerSelectorStub,
      @NonNull ViewStub giftViewStub, @NonNull ViewStub inputMsgStub,
      @NonNull ViewStub valnoToBannerStub, @NonNull ViewStub valnoToFloatStub,
      @NonNull ViewStub luckyPoundStub, @NonNull ViewStub luckyPoundBannerStub,
      @NonNull ViewStub ludoGameStub, @NonNull ViewStub musicPlayerStub,
      @NonNull ViewStub pkConnectWaitStub, @NonNull ViewStub pkPageDetailStub,
      @NonNull ViewStub pkResultStub, @NonNull ViewStub roomBannerStub,
      @NonNull ViewStub roomMissionUpdateStub, @NonNull ViewStub roomTicketsDetailStub,
      @NonNull ViewStub screenAddCoinNoticeStub) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.chronometer = chronometer;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.livingDurationIcon = livingDurationIcon;
    this.missionIcon = missionIcon;
    this.livingDurationLayout = livingDurationLayout;
    this.messageView = messageView;
    this.micContainerView = micContainerView;
    this.microContainer = microContainer;
    this.microUserInfoView = microUserInfoView;
    this.onlineView = onlineView;
    this.spaceTop = spaceTop;
    this.contributeNumText = contributeNumText;
    this.hourRankView = hourRankView;
    this.animViewStub = animViewStub;
    this.comingMsgStub = comingMsgStub;
    this.fullBannerStub = fullBannerStub;
    this.gameRewardStub = gameRewardStub;
    this.giftPagerSelectorStub = giftPagerSelectorStub;
    this.giftViewStub = giftViewStub;
    this.inputMsgStub = inputMsgStub;
    this.valnoToBannerStub = valnoToBannerStub;
    this.valnoToFloatStub = valnoToFloatStub;
    this.luckyPoundStub = luckyPoundStub;
    this.luckyPoundBannerStub = luckyPoundBannerStub;
    this.ludoGameStub = ludoGameStub;
    this.musicPlayerStub = musicPlayerStub;
    this.pkConnectWaitStub = pkConnectWaitStub;
    this.pkPageDetailStub = pkPageDetailStub;
    this.pkResultStub = pkResultStub;
    this.roomBannerStub = roomBannerStub;
    this.roomMissionUpdateStub = roomMissionUpdateStub;
    this.roomTicketsDetailStub = roomTicketsDetailStub;
    this.screenAddCoinNoticeStub = screenAddCoinNoticeStub;
  }

  @NonNull
  public static MasterRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Every inflate path ends in bind, so the same missing-id and type checks apply whether or not
   * the tree is attached.
   */
  @NonNull
  public static MasterRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachment off gives the root layout params from that
    // parent while keeping the root as the returned view. The step below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_video_master_room_detail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterRoomDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // A break from anywhere in this labeled block skips the constructor call and drops to the
    // resource-name lookup after the block, with id still holding the id that failed. Reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view with this id but a different class
      // throws ClassCastException here instead of breaking out.
      VideoMasterBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The content layout is the root itself, not a child, so no lookup or null check is made. A
      // root of any other class throws ClassCastException at this cast.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_living_duration;
      ImageView livingDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingDurationIcon == null) {
        break missingId;
      }

      id = R.id.iv_mission;
      AppCompatImageView missionIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionIcon == null) {
        break missingId;
      }

      id = R.id.ll_living_duration;
      LinearLayout livingDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (livingDurationLayout == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.mic_container_view;
      MicContainerView micContainerView = ViewBindings.findChildViewById(rootView, id);
      if (micContainerView == null) {
        break missingId;
      }

      id = R.id.micro_container;
      VideoMicroView microContainer = ViewBindings.findChildViewById(rootView, id);
      if (microContainer == null) {
        break missingId;
      }

      id = R.id.miv_info;
      MicroUserInfoView microUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (microUserInfoView == null) {
        break missingId;
      }

      id = R.id.online_view;
      OnlineMembersView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_contribute_num;
      DrawableTextView contributeNumText = ViewBindings.findChildViewById(rootView, id);
      if (contributeNumText == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      HourRankView hourRankView = ViewBindings.findChildViewById(rootView, id);
      if (hourRankView == null) {
        break missingId;
      }

      // From here on, every lookup expects a ViewStub still in place, so bind must run on a
      // freshly inflated tree before any stub has been inflated.
      id = R.id.view_stub_anim_view;
      ViewStub animViewStub = ViewBindings.findChildViewById(rootView, id);
      if (animViewStub == null) {
        break missingId;
      }

      id = R.id.view_stub_coming_msg;
      ViewStub comingMsgStub = ViewBindings.findChildViewById(rootView, id);
      if (comingMsgStub == null) {
        break missingId;
      }

      id = R.id.view_stub_full_banner;
      ViewStub fullBannerStub = ViewBindings.findChildViewById(rootView, id);
      if (fullBannerStub == null) {
        break missingId;
      }

      id = R.id.view_stub_game_reward;
      ViewStub gameRewardStub = ViewBindings.findChildViewById(rootView, id);
      if (gameRewardStub == null) {
        break missingId;
      }

      id = R.id.view_stub_gift_pager_selector;
      ViewStub giftPagerSelectorStub = ViewBindings.findChildViewById(rootView, id);
      if (giftPagerSelectorStub == null) {
        break missingId;
      }

      id = R.id.view_stub_gift_view;
      ViewStub giftViewStub = ViewBindings.findChildViewById(rootView, id);
      if (giftViewStub == null) {
        break missingId;
      }

      id = R.id.view_stub_input_msg;
      ViewStub inputMsgStub = ViewBindings.findChildViewById(rootView, id);
      if (inputMsgStub == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_bag_banner;
      ViewStub valnoToBannerStub = ViewBindings.findChildViewById(rootView, id);
      if (valnoToBannerStub == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_bag_float;
      ViewStub valnoToFloatStub = ViewBindings.findChildViewById(rootView, id);
      if (valnoToFloatStub == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_pound;
      ViewStub luckyPoundStub = ViewBindings.findChildViewById(rootView, id);
      if (luckyPoundStub == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_pound_banner;
      ViewStub luckyPoundBannerStub = ViewBindings.findChildViewById(rootView, id);
      if (luckyPoundBannerStub == null) {
        break missingId;
      }

      id = R.id.view_stub_ludo_game;
      ViewStub ludoGameStub = ViewBindings.findChildViewById(rootView, id);
      if (ludoGameStub == null) {
        break missingId;
      }

      id = R.id.view_stub_music_player;
      ViewStub musicPlayerStub = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerStub == null) {
        break missingId;
      }

      id = R.id.view_stub_pk_connect_wait;
      ViewStub pkConnectWaitStub = ViewBindings.findChildViewById(rootView, id);
      if (pkConnectWaitStub == null) {
        break missingId;
      }

      id = R.id.view_stub_pk_page_detail;
      ViewStub pkPageDetailStub = ViewBindings.findChildViewById(rootView, id);
      if (pkPageDetailStub == null) {
        break missingId;
      }

      id = R.id.view_stub_pk_result;
      ViewStub pkResultStub = ViewBindings.findChildViewById(rootView, id);
      if (pkResultStub == null) {
        break missingId;
      }

      id = R.id.view_stub_room_banner;
      ViewStub roomBannerStub = ViewBindings.findChildViewById(rootView, id);
      if (roomBannerStub == null) {
        break missingId;
      }

      id = R.id.view_stub_room_mission_update;
      ViewStub roomMissionUpdateStub = ViewBindings.findChildViewById(rootView, id);
      if (roomMissionUpdateStub == null) {
        break missingId;
      }

      id = R.id.view_stub_room_tickets_detail;
      ViewStub roomTicketsDetailStub = ViewBindings.findChildViewById(rootView, id);
      if (roomTicketsDetailStub == null) {
        break missingId;
      }

      id = R.id.view_stub_screen_add_coin_notice;
      ViewStub screenAddCoinNoticeStub = ViewBindings.findChildViewById(rootView, id);
      if (screenAddCoinNoticeStub == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the order of the lookups above,
      // and contentLayout is passed twice: once as the root and once as the content layout.
      return new MasterRoomDetailBinding(contentLayout, bottomView, chronometer, contentLayout,
          closeImage, livingDurationIcon, missionIcon, livingDurationLayout, messageView,
          micContainerView, microContainer, microUserInfoView, onlineView, spaceTop,
          contributeNumText, hourRankView, animViewStub, comingMsgStub, fullBannerStub,
          gameRewardStub, giftPagerSelectorStub, giftViewStub, inputMsgStub, valnoToBannerStub,
          valnoToFloatStub, luckyPoundStub, luckyPoundBannerStub, ludoGameStub, musicPlayerStub,
          pkConnectWaitStub, pkPageDetailStub, pkResultStub, roomBannerStub, roomMissionUpdateStub,
          roomTicketsDetailStub, screenAddCoinNoticeStub);
    }
    // For example, if every lookup through iv_living_duration succeeds and iv_mission returns
    // null, id still equals R.id.iv_mission. getResourceName then yields its full name in
    // package:type/entry form, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so callers get either a binding with every field
    // populated or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
