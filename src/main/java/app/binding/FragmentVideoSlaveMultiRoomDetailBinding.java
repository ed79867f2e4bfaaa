/*
 * Wraps the room-detail tree of fragment_video_slave_multi_room_detail, whose root must be a
 * ConstraintRootView, into typed fields for its bottom bar, messages, gift, lucky, game, mic,
 * ranking and overlay views plus five ViewStubs. inflate builds the tree with no parent and passes
 * it to bind. bind checks thirty required ids in a fixed order through ViewBindings.findChildViewById; the first null ends
 * the labeled block, and the exception names that id. Several of the required ids are never
 * stored, so the layout's contents, not the field list, decide what bind demands.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.bottom.VideoSlaveBottomView;
import com.garnozo.mobile.room.avroom.widget.enter.ClearScreenPointView;
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView;
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView;
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView;
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyGiftView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundBannerView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView;
import com.garnozo.mobile.room.avroom.widget.lucky.ScreenAddCoinNoticeView;
import com.garnozo.mobile.room.avroom.widget.micro.VideoMultiMicroView;
import com.garnozo.mobile.room.avroom.widget.msg.MessageView;
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView;
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView;
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToBannerView;
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatView;
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager;
import com.garnozo.mobile.room.avroom.widget.room.RoomGiftHallEntryView;
import com.garnozo.mobile.room.avroom.widget.room.RoomMissionUpdateView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.qualerix.screen.ConstraintRootView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentVideoSlaveMultiRoomDetailBinding implements ViewBinding {
  /**
   * rootView and roomRoot always hold the same object, because bind passes the one cast root for
   * both constructor arguments.
   */
  @NonNull
  public final ConstraintRootView rootView;

  @NonNull
  public final VideoSlaveBottomView bottomView;

  @NonNull
  public final ClearScreenPointView clearScreenView;

  @NonNull
  public final ComingMsgView cmvMsg;

  /**
   * enterAnimView is a ViewStub. Once ViewStub.inflate() runs, the stub removes itself from its
   * parent and the inflated content takes its place, so this reference then points at a stub that
   * is no longer in the tree.
   */
  @NonNull
  public final ViewStub enterAnimView;

  @NonNull
  public final RoomGiftHallEntryView giftHallEntry;

  @NonNull
  public final GiftLazyView giftView;

  @NonNull
  public final RoomBannerViewPager icRoomBanner;

  @NonNull
  public final SVGAImageView icRoomSendGift;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMission;

  @NonNull
  public final ValnoToFloatView valnoTo;

  @NonNull
  public final LuckyPoundView luckyPound;

  @NonNull
  public final LudoGameView ludoView;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final VideoMultiMicroView microContainer;

  @NonNull
  public final MicroUserInfoView mivInfo;

  @NonNull
  public final OnlineMembersView onlineView;

  /**
   * Same object as rootView; see that field.
   */
  @NonNull
  public final ConstraintRootView roomRoot;

  @NonNull
  public final DrawableTextView tvContributeNum;

  @NonNull
  public final HourRankView tvHour;

  /**
   * The four view_stub fields follow the same ViewStub rule as enterAnimView. After inflation, the
   * new content is what ViewStub.inflate() returned, not the stub held here.
   */
  @NonNull
  public final ViewStub viewStubAnimView;

  @NonNull
  public final ViewStub viewStubFullBanner;

  @NonNull
  public final ViewStub viewStubGameReward;

  @NonNull
  public final ViewStub viewStubGiftPagerSelector;

  /**
   * The arguments must match bind's call in order. Several neighbours share a type (two
   * ConstraintRootView, two AppCompatImageView, five ViewStub), so swapping them still compiles
   * and silently binds the wrong view.
   */
  public FragmentVideoSlaveMultiRoomDetailBinding(@NonNull ConstraintRootView rootView,
      @NonNull VideoSlaveBottomView bottomView, @NonNull ClearScreenPointView clearScreenView,
      @NonNull ComingMsgView cmvMsg, @NonNull ViewStub enterAnimView,
      @NonNull RoomGiftHallEntryView giftHallEntry, @NonNull GiftLazyView giftView,
      @NonNull RoomBannerViewPager icRoomBanner, @NonNull SVGAImageView icRoomSendGift,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMission,
      @NonNull ValnoToFloatView valnoTo, @NonNull LuckyPoundView luckyPound,
      @NonNull LudoGameView ludoView, @NonNull MessageView messageView,
      @NonNull VideoMultiMicroView microContainer, @NonNull MicroUserInfoView mivInfo,
      @NonNull OnlineMembersView onlineView, @NonNull ConstraintRootView roomRoot,
      @NonNull DrawableTextView tvContributeNum, @NonNull HourRankView tvHour,
      @NonNull ViewStub viewStubAnimView, @NonNull ViewStub viewStubFullBanner,
      @NonNull ViewStub viewStubGameReward, @NonNull ViewStub viewStubGiftPagerSelector) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clearScreenView = clearScreenView;
    this.cmvMsg = cmvMsg;
    this.enterAnimView = enterAnimView;
    this.giftHallEntry = giftHallEntry;
    this.giftView = giftView;
    this.icRoomBanner = icRoomBanner;
    this.icRoomSendGift = icRoomSendGift;
    this.ivClose = ivClose;
    this.ivMission = ivMission;
    this.valnoTo = valnoTo;
    this.luckyPound = luckyPound;
    this.ludoView = ludoView;
    this.messageView = messageView;
    this.microContainer = microContainer;
    this.mivInfo = mivInfo;
    this.onlineView = onlineView;
    this.roomRoot = roomRoot;
    this.tvContributeNum = tvContributeNum;
    this.tvHour = tvHour;
    this.viewStubAnimView = viewStubAnimView;
    this.viewStubFullBanner = viewStubFullBanner;
    this.viewStubGameReward = viewStubGameReward;
    this.viewStubGiftPagerSelector = viewStubGiftPagerSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSlaveMultiRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is unattached and the caller
    // must add getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_video_slave_multi_room_detail, null, false));
  }

  @NonNull
  public static FragmentVideoSlaveMultiRoomDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every check reassigns id before testing, so a break leaves id at the failing view and the
    // message after the block names exactly that one.
    missingId: {
      // Each cast assumes the layout declares that class, or a subclass, at the id; a different
      // type throws ClassCastException at once instead of the missing-ID exception.
      id = R.id.bottom_view;
      VideoSlaveBottomView bottomView = (VideoSlaveBottomView) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.clear_screen_view;
      ClearScreenPointView clearScreenView = (ClearScreenPointView) ViewBindings.findChildViewById(rootView, id);
      if (clearScreenView == null) {
        break missingId;
      }

      id = R.id.cmv_msg;
      ComingMsgView cmvMsg = (ComingMsgView) ViewBindings.findChildViewById(rootView, id);
      if (cmvMsg == null) {
        break missingId;
      }

      id = R.id.enter_anim_view;
      ViewStub enterAnimView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (enterAnimView == null) {
        break missingId;
      }

      id = R.id.gift_hall_entry;
      RoomGiftHallEntryView giftHallEntry = (RoomGiftHallEntryView) ViewBindings.findChildViewById(rootView, id);
      if (giftHallEntry == null) {
        break missingId;
      }

      id = R.id.gift_view;
      GiftLazyView giftView = (GiftLazyView) ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.ic_room_banner;
      RoomBannerViewPager icRoomBanner = (RoomBannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (icRoomBanner == null) {
        break missingId;
      }

      id = R.id.ic_room_send_gift;
      SVGAImageView icRoomSendGift = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRoomSendGift == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mission;
      AppCompatImageView ivMission = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMission == null) {
        break missingId;
      }

      // lgLuckyView is required, since a null throws, but no field or constructor argument keeps
      // it; removing it from the layout still breaks bind.
      id = R.id.lgLuckyView;
      LuckyGiftView lgLuckyView = (LuckyGiftView) ViewBindings.findChildViewById(rootView, id);
      if (lgLuckyView == null) {
        break missingId;
      }

      id = R.id.lucky_bag;
      ValnoToFloatView valnoTo = (ValnoToFloatView) ViewBindings.findChildViewById(rootView, id);
      if (valnoTo == null) {
        break missingId;
      }

      // lucky_bag_banner is required in the same way without being stored.
      id = R.id.lucky_bag_banner;
      ValnoToBannerView valnoToBanner = (ValnoToBannerView) ViewBindings.findChildViewById(rootView, id);
      if (valnoToBanner == null) {
        break missingId;
      }

      id = R.id.lucky_pound;
      LuckyPoundView luckyPound = (LuckyPoundView) ViewBindings.findChildViewById(rootView, id);
      if (luckyPound == null) {
        break missingId;
      }

      // lucky_pound_banner is likewise required but not kept.
      id = R.id.lucky_pound_banner;
      LuckyPoundBannerView luckyPoundBanner = (LuckyPoundBannerView) ViewBindings.findChildViewById(rootView, id);
      if (luckyPoundBanner == null) {
        break missingId;
      }

      id = R.id.ludo_view;
      LudoGameView ludoView = (LudoGameView) ViewBindings.findChildViewById(rootView, id);
      if (ludoView == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = (MessageView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.micro_container;
      VideoMultiMicroView microContainer = (VideoMultiMicroView) ViewBindings.findChildViewById(rootView, id);
      if (microContainer == null) {
        break missingId;
      }

      id = R.id.miv_info;
      MicroUserInfoView mivInfo = (MicroUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (mivInfo == null) {
        break missingId;
      }

      id = R.id.online_view;
      OnlineMembersView onlineView = (OnlineMembersView) ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      // The root is cast, not looked up by id. A root that is not a ConstraintRootView throws
      // ClassCastException here, after the first twenty ids have passed, so that case shows up as
      // a cast error rather than as a missing-ID message.
      ConstraintRootView roomRoot = (ConstraintRootView) rootView;

      // room_mission_view, space_top and svga_add_coin_notice below are all required and all not
      // kept.
      id = R.id.room_mission_view;
      RoomMissionUpdateView roomMissionView = (RoomMissionUpdateView) ViewBindings.findChildViewById(rootView, id);
      if (roomMissionView == null) {
        break missingId;
      }

      // This is androidx.legacy.widget.Space, so a plain android.widget.Space at this id would
      // fail the cast rather than the null check.
      id = R.id.space_top;
      Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.svga_add_coin_notice;
      ScreenAddCoinNoticeView svgaAddCoinNotice = (ScreenAddCoinNoticeView) ViewBindings.findChildViewById(rootView, id);
      if (svgaAddCoinNotice == null) {
        break missingId;
      }

      id = R.id.tv_contribute_num;
      DrawableTextView tvContributeNum = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContributeNum == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      HourRankView tvHour = (HourRankView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.view_stub_anim_view;
      ViewStub viewStubAnimView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimView == null) {
        break missingId;
      }

      id = R.id.view_stub_full_banner;
      ViewStub viewStubFullBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubFullBanner == null) {
        break missingId;
      }

      // view_stub_game_level_coming must exist, yet bind keeps no field for this stub, unlike the
      // other view_stub ids.
      id = R.id.view_stub_game_level_coming;
      ViewStub viewStubGameLevelComing = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubGameLevelComing == null) {
        break missingId;
      }

      id = R.id.view_stub_game_reward;
      ViewStub viewStubGameReward = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubGameReward == null) {
        break missingId;
      }

      id = R.id.view_stub_gift_pager_selector;
      ViewStub viewStubGiftPagerSelector = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubGiftPagerSelector == null) {
        break missingId;
      }

      // roomRoot fills both the rootView and roomRoot slots, so getRoot() returns the same object
      // as the roomRoot field.
      return new FragmentVideoSlaveMultiRoomDetailBinding(roomRoot, bottomView,
          clearScreenView, cmvMsg, enterAnimView, giftHallEntry, giftView, icRoomBanner,
          icRoomSendGift, ivClose, ivMission, valnoTo, luckyPound, ludoView, messageView,
          microContainer, mivInfo, onlineView, roomRoot, tvContributeNum, tvHour, viewStubAnimView,
          viewStubFullBanner, viewStubGameReward, viewStubGiftPagerSelector);
    }
    // Reached only through a break; for example, a missing tv_hour makes the message end in
    // ":id/tv_hour".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
