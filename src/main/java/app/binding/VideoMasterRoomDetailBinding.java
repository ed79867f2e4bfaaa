/*
 * Binds the views of the fragment_video_master_room_detail layout into one object of final fields,
 * so callers can reach each child without looking it up again. inflate builds the view tree with
 * no parent and passes it straight to bind. bind looks up every required child by ID in a fixed
 * order, then hands the results to the constructor, which only stores them. If any lookup returns
 * null, binding stops at that point and throws a NullPointerException that names the ID. The
 * binding holds no other state, and no field changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.bottom.VideoMasterBottomView;
import com.garnozo.mobile.room.avroom.widget.link.MicContainerView;
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView;
import com.garnozo.mobile.room.avroom.widget.micro.VideoMicroView;
import com.garnozo.mobile.room.avroom.widget.msg.MessageView;
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView;
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView;
import com.garnozo.mobile.room.avroom.widget.room.RoomGiftHallEntryView;
import com.qualerix.androidx.widget.DrawableTextView;

/**
 * Every field is public and final and is set once by the constructor. The constructor checks
 * nothing, so going through bind is the only path shown that guarantees no field is null.
 */
public final class VideoMasterRoomDetailBinding implements ViewBinding {
  /**
   * The root view that getRoot returns. When the binding is built through bind, it is the same
   * object as rootContainer.
   */
  public final ConstraintLayout root;

  public final VideoMasterBottomView bottomView;

  /**
   * A platform Chronometer. Its displayed time counts up from its base, which is a value on the
   * SystemClock.elapsedRealtime timeline.
   */
  public final Chronometer chronometer;

  /**
   * This field is not found by ID. bind casts the root view itself, so this field and root hold
   * one object.
   */
  public final ConstraintLayout rootContainer;

  /**
   * A ViewStub is a placeholder. Once it is inflated, the platform removes it from the tree, so
   * this field keeps the detached stub, and calling inflate on it a second time throws
   * IllegalStateException.
   */
  public final ViewStub enterAnimStub;

  public final ViewStub floatLiveEventBannerStub;

  public final RoomGiftHallEntryView giftHallEntry;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivLiveEventsTag;

  public final MessageView messageView;

  public final MicContainerView micContainerView;

  public final VideoMicroView microContainer;

  public final MicroUserInfoView micInfoView;

  public final OnlineMembersView onlineView;

  public final DrawableTextView tvContributeNum;

  public final HourRankView tvHour;

  /**
   * Every field from here to viewStubScreenAddCoinNotice is a ViewStub and follows the same
   * one-shot inflate rule as enterAnimStub.
   */
  public final ViewStub viewStubAnimView;

  public final ViewStub viewStubComingMsg;

  public final ViewStub viewStubFullBanner;

  public final ViewStub viewStubGameLevelComing;

  public final ViewStub viewStubGameReward;

  public final ViewStub viewStubGiftPagerSelector;

  public final ViewStub viewStubGiftView;

  public final ViewStub viewStubValnoToBanner;

  public final ViewStub viewStubValnoToFloat;

  public final ViewStub viewStubLuckyPound;

  public final ViewStub viewStubLuckyPoundBanner;

  public final ViewStub viewStubMusicPlayer;

  public final ViewStub viewStubPkConnectWait;

  public final ViewStub viewStubPkPageDetail;

  public final ViewStub viewStubPkResult;

  public final ViewStub viewStubRoomBanner;

  public final ViewStub viewStubRoomTicketsDetail;

  public final ViewStub viewStubScreenAddCoinNotice;

  /**
   * Stores each argument in the field of the same name, with no checks. Argument order must match
   * the call in bind: long runs of parameters share the type ViewStub, so two swapped stubs would
   * still compile and bind the wrong placeholders.
   */
  public VideoMasterRoomDetailBinding(ConstraintLayout root,
      VideoMasterBottomView bottomView, Chronometer chronometer,
      ConstraintLayout rootContainer, ViewStub enterAnimStub,
      ViewStub floatLiveEventBannerStub, RoomGiftHallEntryView giftHallEntry,
      AppCompatImageView ivClose, AppCompatImageView ivLiveEventsTag,
      MessageView messageView, MicContainerView micContainerView,
      VideoMicroView microContainer, MicroUserInfoView micInfoView,
      OnlineMembersView onlineView, DrawableTextView tvContributeNum,
      HourRankView tvHour, ViewStub viewStubAnimView, ViewStub viewStubComingMsg,
      ViewStub viewStubFullBanner, ViewStub viewStubGameLevelComing,
      ViewStub viewStubGameReward, ViewStub viewStubGiftPagerSelector,
      ViewStub viewStubGiftView, ViewStub viewStubValnoToBanner,
      ViewStub viewStubValnoToFloat, ViewStub viewStubLuckyPound,
      ViewStub viewStubLuckyPoundBanner, ViewStub viewStubMusicPlayer,
      ViewStub viewStubPkConnectWait, ViewStub viewStubPkPageDetail,
      ViewStub viewStubPkResult, ViewStub viewStubRoomBanner,
      ViewStub viewStubRoomTicketsDetail, ViewStub viewStubScreenAddCoinNotice) {
    this.root = root;
    this.bottomView = bottomView;
    this.chronometer = chronometer;
    this.rootContainer = rootContainer;
    this.enterAnimStub = enterAnimStub;
    this.floatLiveEventBannerStub = floatLiveEventBannerStub;
    this.giftHallEntry = giftHallEntry;
    this.ivClose = ivClose;
    this.ivLiveEventsTag = ivLiveEventsTag;
    this.messageView = messageView;
    this.micContainerView = micContainerView;
    this.microContainer = microContainer;
    this.micInfoView = micInfoView;
    this.onlineView = onlineView;
    this.tvContributeNum = tvContributeNum;
    this.tvHour = tvHour;
    this.viewStubAnimView = viewStubAnimView;
    this.viewStubComingMsg = viewStubComingMsg;
    this.viewStubFullBanner = viewStubFullBanner;
    this.viewStubGameLevelComing = viewStubGameLevelComing;
    this.viewStubGameReward = viewStubGameReward;
    this.viewStubGiftPagerSelector = viewStubGiftPagerSelector;
    this.viewStubGiftView = viewStubGiftView;
    this.viewStubValnoToBanner = viewStubValnoToBanner;
    this.viewStubValnoToFloat = viewStubValnoToFloat;
    this.viewStubLuckyPound = viewStubLuckyPound;
    this.viewStubLuckyPoundBanner = viewStubLuckyPoundBanner;
    this.viewStubMusicPlayer = viewStubMusicPlayer;
    this.viewStubPkConnectWait = viewStubPkConnectWait;
    this.viewStubPkPageDetail = viewStubPkPageDetail;
    this.viewStubPkResult = viewStubPkResult;
    this.viewStubRoomBanner = viewStubRoomBanner;
    this.viewStubRoomTicketsDetail = viewStubRoomTicketsDetail;
    this.viewStubScreenAddCoinNotice = viewStubScreenAddCoinNotice;
  }

  /**
   * Returns the stored root, which is the same view that bind received.
   */
  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent and attachToRoot false. The new tree is therefore detached, and
   * the root's layout_ attributes are not resolved against any parent; attaching the returned root
   * is left to the caller.
   */
  public static VideoMasterRoomDetailBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_video_master_room_detail, null, false));
  }

  /**
   * Requires rootView to be a ConstraintLayout and every listed child to be present with the type
   * it is cast to. A child of the wrong type fails at its cast with ClassCastException, not with
   * the missing-view error.
   */
  public static VideoMasterRoomDetailBinding bind(View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Each step writes id before its lookup, so a break always leaves id holding the ID whose
    // result was null. Dropping one of those stores would make the error name the previous view's
    // ID instead.
    missingId: {
      id = R.id.bottom_view;
      // ViewBindings.findChildViewById receives the ID and rootView. Only a null result is treated as missing; the cast is
      // not checked beforehand.
      VideoMasterBottomView bottomView = (VideoMasterBottomView) ViewBindings.findChildViewById(rootView, R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed. For example, a rootView that is
      // not a ConstraintLayout and also lacks bottom_view reports the missing bottom_view, not a
      // ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The stub lookups depend only on the ID, so a stub that stays uninflated is still found
      // here.
      id = R.id.enter_anim_view;
      ViewStub enterAnimStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.enter_anim_view);
      if (enterAnimStub == null) {
        break missingId;
      }

      id = R.id.floatLiveEventBanner;
      ViewStub floatLiveEventBannerStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.floatLiveEventBanner);
      if (floatLiveEventBannerStub == null) {
        break missingId;
      }

      id = R.id.gift_hall_entry;
      RoomGiftHallEntryView giftHallEntry = (RoomGiftHallEntryView) ViewBindings.findChildViewById(rootView, R.id.gift_hall_entry);
      if (giftHallEntry == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLiveEventsTag;
      AppCompatImageView ivLiveEventsTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivLiveEventsTag);
      if (ivLiveEventsTag == null) {
        break missingId;
      }

      id = R.id.iv_living_duration;
      ImageView ivLivingDuration = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_living_duration);
      if (ivLivingDuration == null) {
        break missingId;
      }

      id = R.id.iv_mission;
      AppCompatImageView ivMission = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mission);
      if (ivMission == null) {
        break missingId;
      }

      id = R.id.ll_living_duration;
      LinearLayout llLivingDuration = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_living_duration);
      if (llLivingDuration == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = (MessageView) ViewBindings.findChildViewById(rootView, R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.mic_container_view;
      MicContainerView micContainerView = (MicContainerView) ViewBindings.findChildViewById(rootView, R.id.mic_container_view);
      if (micContainerView == null) {
        break missingId;
      }

      id = R.id.micro_container;
      VideoMicroView microContainer = (VideoMicroView) ViewBindings.findChildViewById(rootView, R.id.micro_container);
      if (microContainer == null) {
        break missingId;
      }

      id = R.id.miv_info;
      MicroUserInfoView micInfoView = (MicroUserInfoView) ViewBindings.findChildViewById(rootView, R.id.miv_info);
      if (micInfoView == null) {
        break missingId;
      }

      id = R.id.online_view;
      OnlineMembersView onlineView = (OnlineMembersView) ViewBindings.findChildViewById(rootView, R.id.online_view);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, R.id.space_top);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_contribute_num;
      DrawableTextView tvContributeNum = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_contribute_num);
      if (tvContributeNum == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      HourRankView tvHour = (HourRankView) ViewBindings.findChildViewById(rootView, R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }

      // The ViewStub lookups below run in this order. When several stubs are missing, only the
      // first one in this order is reported.
      id = R.id.view_stub_anim_view;
      ViewStub viewStubAnimView = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_anim_view);
      if (viewStubAnimView == null) {
        break missingId;
      }

      id = R.id.view_stub_coming_msg;
      ViewStub viewStubComingMsg = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_coming_msg);
      if (viewStubComingMsg == null) {
        break missingId;
      }

      id = R.id.view_stub_full_banner;
      ViewStub viewStubFullBanner = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_full_banner);
      if (viewStubFullBanner == null) {
        break missingId;
      }

      id = R.id.view_stub_game_level_coming;
      ViewStub viewStubGameLevelComing = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_game_level_coming);
      if (viewStubGameLevelComing == null) {
        break missingId;
      }

      id = R.id.view_stub_game_reward;
      ViewStub viewStubGameReward = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_game_reward);
      if (viewStubGameReward == null) {
        break missingId;
      }

      id = R.id.view_stub_gift_pager_selector;
      ViewStub viewStubGiftPagerSelector = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_gift_pager_selector);
      if (viewStubGiftPagerSelector == null) {
        break missingId;
      }

      id = R.id.view_stub_gift_view;
      ViewStub viewStubGiftView = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_gift_view);
      if (viewStubGiftView == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_bag_banner;
      ViewStub viewStubValnoToBanner = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_lucky_bag_banner);
      if (viewStubValnoToBanner == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_bag_float;
      ViewStub viewStubValnoToFloat = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_lucky_bag_float);
      if (viewStubValnoToFloat == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_pound;
      ViewStub viewStubLuckyPound = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_lucky_pound);
      if (viewStubLuckyPound == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_pound_banner;
      ViewStub viewStubLuckyPoundBanner = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_lucky_pound_banner);
      if (viewStubLuckyPoundBanner == null) {
        break missingId;
      }

      id = R.id.view_stub_ludo_game;
      ViewStub viewStubLudoGame = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_ludo_game);
      if (viewStubLudoGame == null) {
        break missingId;
      }

      id = R.id.view_stub_music_player;
      ViewStub viewStubMusicPlayer = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_music_player);
      if (viewStubMusicPlayer == null) {
        break missingId;
      }

      id = R.id.view_stub_pk_connect_wait;
      ViewStub viewStubPkConnectWait = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_pk_connect_wait);
      if (viewStubPkConnectWait == null) {
        break missingId;
      }

      id = R.id.view_stub_pk_page_detail;
      ViewStub viewStubPkPageDetail = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_pk_page_detail);
      if (viewStubPkPageDetail == null) {
        break missingId;
      }

      id = R.id.view_stub_pk_result;
      ViewStub viewStubPkResult = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_pk_result);
      if (viewStubPkResult == null) {
        break missingId;
      }

      id = R.id.view_stub_room_banner;
      ViewStub viewStubRoomBanner = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_room_banner);
      if (viewStubRoomBanner == null) {
        break missingId;
      }

      id = R.id.view_stub_room_mission_update;
      ViewStub viewStubRoomMissionUpdate = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_room_mission_update);
      if (viewStubRoomMissionUpdate == null) {
        break missingId;
      }

      id = R.id.view_stub_room_tickets_detail;
      ViewStub viewStubRoomTicketsDetail = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_room_tickets_detail);
      if (viewStubRoomTicketsDetail == null) {
        break missingId;
      }

      id = R.id.view_stub_screen_add_coin_notice;
      ViewStub viewStubScreenAddCoinNotice = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_screen_add_coin_notice);
      if (viewStubScreenAddCoinNotice == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null, so no field of the
      // new binding is null.
      return new VideoMasterRoomDetailBinding((ConstraintLayout) rootView, bottomView, chronometer,
          rootContainer, enterAnimStub, floatLiveEventBannerStub, giftHallEntry, ivClose,
          ivLiveEventsTag, messageView, micContainerView, microContainer, micInfoView, onlineView,
          tvContributeNum, tvHour, viewStubAnimView, viewStubComingMsg, viewStubFullBanner,
          viewStubGameLevelComing, viewStubGameReward, viewStubGiftPagerSelector, viewStubGiftView,
          viewStubValnoToBanner, viewStubValnoToFloat, viewStubLuckyPound,
          viewStubLuckyPoundBanner, viewStubMusicPlayer, viewStubPkConnectWait, viewStubPkPageDetail,
          viewStubPkResult, viewStubRoomBanner, viewStubRoomTicketsDetail,
          viewStubScreenAddCoinNotice);
    }
    // Example: if everything up to ivLiveEventsTag is found but a later ID is absent, the break
    // leaves id holding that later ID. getResourceName then gives its full name in
    // package:type/entry form, ending in the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so a caller that catches only resource errors
    // will not catch it. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
