/*
 * Gives the video master multi-room detail layout typed fields, so callers reach its child views
 * without repeated lookups. inflate builds the view tree with no parent and passes its root to
 * bind. bind checks thirty-two ids in a fixed order and null-checks each result. It then either
 * builds the binding from the checked references or throws for the first id that failed. The
 * constructor only stores what bind hands it, so every field of an instance made by bind or
 * inflate is non-null. The root is stored as both rootLayout and contentLayout, so those two
 * fields hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.audio.widget.MusicPlayerView;
import com.garnozo.mobile.room.avroom.widget.bottom.VideoMasterBottomView;
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView;
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView;
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView;
import com.garnozo.mobile.room.avroom.widget.link.MicContainerView;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoMasterMultiRoomDetailBinding implements ViewBinding {
    /**
     * getRoot returns this field. bind fills it by casting the view it receives, so it is the same
     * object as contentLayout.
     */
    public final ConstraintLayout rootLayout;

    public final VideoMasterBottomView bottomView;

    /**
     * Filled from an id in com.onesignal.R, not in the app's own R class.
     */
    public final Chronometer chronometer;

    /**
     * Never looked up: bind reuses the root view here, so it does not name a separate child.
     */
    public final ConstraintLayout contentLayout;

    public final ComingMsgView comingMsgView;

    /**
     * Holds the ViewStub itself. After a ViewStub inflates, it removes itself from its parent, so
     * this field never points at the inflated content.
     */
    public final ViewStub enterAnimStub;

    public final RoomGiftHallEntryView giftHallEntry;

    public final GiftLazyView giftView;

    public final RoomBannerViewPager roomBannerPager;

    public final AppCompatImageView closeButton;

    public final ValnoToFloatView valnoToFloat;

    public final LuckyPoundView luckyPoundView;

    public final MessageView messageView;

    public final MicContainerView micContainerView;

    public final VideoMultiMicroView microContainer;

    public final MicroUserInfoView microUserInfoView;

    public final MusicPlayerView musicPlayerView;

    public final OnlineMembersView onlineMembersView;

    public final DrawableTextView contributeNumText;

    public final HourRankView hourRankView;

    /**
     * This stub and the three that follow are bound the same way as enterAnimStub and stay as
     * stubs until the caller inflates them.
     */
    public final ViewStub animViewStub;

    public final ViewStub fullBannerStub;

    public final ViewStub gameLevelComingStub;

    public final ViewStub gameRewardStub;

    public final ViewStub giftPagerSelectorStub;

    /**
     * Stores each argument as given and checks none of them for null. The non-null guarantee
     * therefore holds only for instances built through bind.
     */
    public VideoMasterMultiRoomDetailBinding(ConstraintLayout rootLayout,
            VideoMasterBottomView bottomView, Chronometer chronometer,
            ConstraintLayout contentLayout, ComingMsgView comingMsgView, ViewStub enterAnimStub,
            RoomGiftHallEntryView giftHallEntry, GiftLazyView giftView,
            RoomBannerViewPager roomBannerPager, AppCompatImageView closeButton,
            ValnoToFloatView valnoToFloat, LuckyPoundView luckyPoundView,
            MessageView messageView, MicContainerView micContainerView,
            VideoMultiMicroView microContainer, MicroUserInfoView microUserInfoView,
            MusicPlayerView musicPlayerView, OnlineMembersView onlineMembersView,
            DrawableTextView contributeNumText, HourRankView hourRankView, ViewStub animViewStub,
            ViewStub fullBannerStub, ViewStub gameLevelComingStub, ViewStub gameRewardStub,
            ViewStub giftPagerSelectorStub) {
        this.rootLayout = rootLayout;
        this.bottomView = bottomView;
        this.chronometer = chronometer;
        this.contentLayout = contentLayout;
        this.comingMsgView = comingMsgView;
        this.enterAnimStub = enterAnimStub;
        this.giftHallEntry = giftHallEntry;
        this.giftView = giftView;
        this.roomBannerPager = roomBannerPager;
        this.closeButton = closeButton;
        this.valnoToFloat = valnoToFloat;
        this.luckyPoundView = luckyPoundView;
        this.messageView = messageView;
        this.micContainerView = micContainerView;
        this.microContainer = microContainer;
        this.microUserInfoView = microUserInfoView;
        this.musicPlayerView = musicPlayerView;
        this.onlineMembersView = onlineMembersView;
        this.contributeNumText = contributeNumText;
        this.hourRankView = hourRankView;
        this.animViewStub = animViewStub;
        this.fullBannerStub = fullBannerStub;
        this.gameLevelComingStub = gameLevelComingStub;
        this.gameRewardStub = gameRewardStub;
        this.giftPagerSelectorStub = giftPagerSelectorStub;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * A null parent with attachToRoot false leaves the new tree detached, so the caller must
     * attach getRoot() itself. Any failure in bind propagates unchanged.
     */
    public static VideoMasterMultiRoomDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_video_master_multi_room_detail, null, false));
    }

    /**
     * Every id must be present and of the type it is cast to. A wrong type fails at its cast with
     * ClassCastException; a missing id fails with the NullPointerException thrown after the block.
     */
    public static VideoMasterMultiRoomDetailBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled block separates success from failure. Success returns from inside it, and
        // every null check breaks out of it, so the code after the block runs only when a view is
        // missing.
        missingId: {
            id = R.id.bottom_view;
            VideoMasterBottomView bottomView = (VideoMasterBottomView) ViewBindings.findChildViewById(rootView, R.id.bottom_view);
            if (bottomView == null) {
                break missingId;
            }

            // The id comes from another package's R class, but the view must still be inside this
            // layout for the check to pass.
            id = R.id.chronometer;
            Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, R.id.chronometer);
            if (chronometer == null) {
                break missingId;
            }

            // Takes the root itself, with no lookup and no null check. A root of another type
            // fails here with ClassCastException, before any later id is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.cmv_msg;
            // Example: bottom_view and chronometer are found but cmv_msg is not. Then id holds
            // R.id.cmv_msg, the break skips every later lookup, and the message ends with the
            // resource name of cmv_msg.
            ComingMsgView comingMsgView = (ComingMsgView) ViewBindings.findChildViewById(rootView, R.id.cmv_msg);
            if (comingMsgView == null) {
                break missingId;
            }

            id = R.id.enter_anim_view;
            // Only the stub's presence is checked here; bind does not inflate it.
            ViewStub enterAnimStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.enter_anim_view);
            if (enterAnimStub == null) {
                break missingId;
            }

            id = R.id.gift_hall_entry;
            RoomGiftHallEntryView giftHallEntry = (RoomGiftHallEntryView) ViewBindings.findChildViewById(rootView, R.id.gift_hall_entry);
            if (giftHallEntry == null) {
                break missingId;
            }

            id = R.id.gift_view;
            GiftLazyView giftView = (GiftLazyView) ViewBindings.findChildViewById(rootView, R.id.gift_view);
            if (giftView == null) {
                break missingId;
            }

            id = R.id.ic_room_banner;
            RoomBannerViewPager roomBannerPager = (RoomBannerViewPager) ViewBindings.findChildViewById(rootView, R.id.ic_room_banner);
            if (roomBannerPager == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.iv_mission;
            // From here on, several views are checked but not passed to the constructor:
            // iv_mission, lgLuckyView, ll_living_duration, the two banners, ludo_view,
            // room_mission_view, space_top and svga_add_coin_notice. Binding still fails if any of
            // them is absent.
            AppCompatImageView missionIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mission);
            if (missionIconImage == null) {
                break missingId;
            }

            id = R.id.lgLuckyView;
            LuckyGiftView lgLuckyView = (LuckyGiftView) ViewBindings.findChildViewById(rootView, R.id.lgLuckyView);
            if (lgLuckyView == null) {
                break missingId;
            }

            id = R.id.ll_living_duration;
            LinearLayout livingDurationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_living_duration);
            if (livingDurationLayout == null) {
                break missingId;
            }

            id = R.id.lucky_bag;
            ValnoToFloatView valnoToFloat = (ValnoToFloatView) ViewBindings.findChildViewById(rootView, R.id.lucky_bag);
            if (valnoToFloat == null) {
                break missingId;
            }

            id = R.id.lucky_bag_banner;
            ValnoToBannerView valnoToBanner = (ValnoToBannerView) ViewBindings.findChildViewById(rootView, R.id.lucky_bag_banner);
            if (valnoToBanner == null) {
                break missingId;
            }

            id = R.id.lucky_pound;
            LuckyPoundView luckyPoundView = (LuckyPoundView) ViewBindings.findChildViewById(rootView, R.id.lucky_pound);
            if (luckyPoundView == null) {
                break missingId;
            }

            id = R.id.lucky_pound_banner;
            LuckyPoundBannerView luckyPoundBanner = (LuckyPoundBannerView) ViewBindings.findChildViewById(rootView, R.id.lucky_pound_banner);
            if (luckyPoundBanner == null) {
                break missingId;
            }

            id = R.id.ludo_view;
            LudoGameView ludoView = (LudoGameView) ViewBindings.findChildViewById(rootView, R.id.ludo_view);
            if (ludoView == null) {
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
            VideoMultiMicroView microContainer = (VideoMultiMicroView) ViewBindings.findChildViewById(rootView, R.id.micro_container);
            if (microContainer == null) {
                break missingId;
            }

            id = R.id.miv_info;
            MicroUserInfoView microUserInfoView = (MicroUserInfoView) ViewBindings.findChildViewById(rootView, R.id.miv_info);
            if (microUserInfoView == null) {
                break missingId;
            }

            id = R.id.music_play;
            MusicPlayerView musicPlayerView = (MusicPlayerView) ViewBindings.findChildViewById(rootView, R.id.music_play);
            if (musicPlayerView == null) {
                break missingId;
            }

            id = R.id.online_view;
            OnlineMembersView onlineMembersView = (OnlineMembersView) ViewBindings.findChildViewById(rootView, R.id.online_view);
            if (onlineMembersView == null) {
                break missingId;
            }

            id = R.id.room_mission_view;
            RoomMissionUpdateView roomMissionView = (RoomMissionUpdateView) ViewBindings.findChildViewById(rootView, R.id.room_mission_view);
            if (roomMissionView == null) {
                break missingId;
            }

            id = R.id.space_top;
            // The Space is required like any other view: its absence aborts binding.
            Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, R.id.space_top);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.svga_add_coin_notice;
            ScreenAddCoinNoticeView svgaAddCoinNotice = (ScreenAddCoinNoticeView) ViewBindings.findChildViewById(rootView,
                    R.id.svga_add_coin_notice);
            if (svgaAddCoinNotice == null) {
                break missingId;
            }

            id = R.id.tv_contribute_num;
            DrawableTextView contributeNumText = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_contribute_num);
            if (contributeNumText == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            // The tv_hour id must refer to an HourRankView in the layout, or this cast throws
            // ClassCastException.
            HourRankView hourRankView = (HourRankView) ViewBindings.findChildViewById(rootView, R.id.tv_hour);
            if (hourRankView == null) {
                break missingId;
            }

            id = R.id.view_stub_anim_view;
            ViewStub animViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_anim_view);
            if (animViewStub == null) {
                break missingId;
            }

            id = R.id.view_stub_full_banner;
            ViewStub fullBannerStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_full_banner);
            if (fullBannerStub == null) {
                break missingId;
            }

            id = R.id.view_stub_game_level_coming;
            ViewStub gameLevelComingStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_game_level_coming);
            if (gameLevelComingStub == null) {
                break missingId;
            }

            id = R.id.view_stub_game_reward;
            ViewStub gameRewardStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_game_reward);
            if (gameRewardStub == null) {
                break missingId;
            }

            id = R.id.view_stub_gift_pager_selector;
            // The last stub checked. Once it passes, nothing else can fail before construction.
            ViewStub giftPagerSelectorStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_gift_pager_selector);
            if (giftPagerSelectorStub == null) {
                break missingId;
            }

            // Reached only when every check passes. rootView is cast again here, producing the
            // same object already held in contentLayout.
            return new VideoMasterMultiRoomDetailBinding((ConstraintLayout) rootView, bottomView,
                    chronometer, contentLayout, comingMsgView, enterAnimStub, giftHallEntry,
                    giftView, roomBannerPager, closeButton, valnoToFloat, luckyPoundView,
                    messageView, micContainerView, microContainer, microUserInfoView,
                    musicPlayerView, onlineMembersView, contributeNumText, hourRankView,
                    animViewStub, fullBannerStub, gameLevelComingStub, gameRewardStub,
                    giftPagerSelectorStub);
        }
        // id still holds the value of the failed lookup, because each break follows its own
        // assignment. getResourceName turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, rather than returning null, means a caller never receives a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
