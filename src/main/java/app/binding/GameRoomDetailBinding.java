/*
 * Gathers thirty-two required child views of the game room screen, five of them view stubs, under
 * a ConstraintRootView root. inflate builds the fragment_game_room_detail layout, adds it to a
 * parent if asked, and passes it to bind; bind can also be called directly on a view inflated
 * elsewhere. bind looks up each required id in a fixed order and checks each result for null. It
 * either returns a fully populated binding or throws a NullPointerException naming the first id
 * that failed. Every field is final and set once, in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.bottom.GameRoomBottomView;
import com.garnozo.mobile.room.avroom.widget.enter.ClearScreenPointView;
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView;
import com.garnozo.mobile.room.avroom.widget.enter.EnterTransitionView;
import com.garnozo.mobile.room.avroom.widget.enter.LoadTransitionView;
import com.garnozo.mobile.room.avroom.widget.game.WebGameView;
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView;
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyGiftView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundBannerView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView;
import com.garnozo.mobile.room.avroom.widget.lucky.ScreenAddCoinNoticeView;
import com.garnozo.mobile.room.avroom.widget.micro.GameRoomMicroView;
import com.garnozo.mobile.room.avroom.widget.msg.MessageView;
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView;
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView;
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToBannerView;
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatView;
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager;
import com.garnozo.mobile.room.avroom.widget.room.RoomGiftHallEntryView;
import com.garnozo.mobile.room.avroom.widget.room.RoomMissionUpdateView;

public final class GameRoomDetailBinding {
    /**
     * Kept private; the public rootContainer field exposes the same instance.
     */
    @NonNull
    private final com.qualerix.screen.ConstraintRootView rootView;

    @NonNull
    public final GameRoomBottomView bottomView;
    @NonNull
    public final ClearScreenPointView clearScreenView;
    @NonNull
    public final ComingMsgView cmvMsg;
    @NonNull
    public final EnterTransitionView enterTransitionView;
    @NonNull
    public final RoomGiftHallEntryView giftHallEntry;

    @NonNull
    public final GiftLazyView giftView;
    @NonNull
    public final RoomBannerViewPager icRoomBanner;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView icRoomSendGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMission;
    @NonNull
    public final LuckyGiftView lgLuckyView;
    @NonNull
    public final LoadTransitionView ltView;
    @NonNull
    public final ValnoToFloatView valnoTo;
    @NonNull
    public final ValnoToBannerView valnoToBanner;
    @NonNull
    public final LuckyPoundView luckyPound;
    @NonNull
    public final LuckyPoundBannerView luckyPoundBanner;
    @NonNull
    public final MessageView messageView;
    @NonNull
    public final GameRoomMicroView microContainer;
    @NonNull
    public final MicroUserInfoView mivInfo;
    @NonNull
    public final OnlineMembersView onlineView;
    /**
     * Not looked up by id: bind takes it from the root view itself, so rootContainer and rootView
     * always refer to the same object.
     */
    @NonNull
    public final com.qualerix.screen.ConstraintRootView rootContainer;
    @NonNull
    public final RoomMissionUpdateView roomMissionView;
    @NonNull
    public final Space spaceDivider;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final ScreenAddCoinNoticeView svgaAddCoinNotice;
    @NonNull
    public final com.qualerix.androidx.widget.DrawableTextView tvContributeNum;
    @NonNull
    public final HourRankView tvHour;
    /**
     * The five ViewStub fields hold the stubs as bind found them, so each stub must still be
     * present under its id when bind runs.
     */
    @NonNull
    public final ViewStub viewStubAnimView;
    @NonNull
    public final ViewStub viewStubFullBanner;
    @NonNull
    public final ViewStub viewStubGameReward;
    @NonNull
    public final ViewStub viewStubGiftPagerSelector;
    @NonNull
    public final ViewStub viewStubInputMsg;
    @NonNull
    public final WebGameView webGame;

    private GameRoomDetailBinding(
            @NonNull com.qualerix.screen.ConstraintRootView rootView,
            @NonNull GameRoomBottomView bottomView,
            @NonNull ClearScreenPointView clearScreenView,
            @NonNull ComingMsgView cmvMsg,
            @NonNull EnterTransitionView enterTransitionView,
            @NonNull RoomGiftHallEntryView giftHallEntry,
            @NonNull GiftLazyView giftView,
            @NonNull RoomBannerViewPager icRoomBanner,
            @NonNull com.opensource.svgaplayer.SVGAImageView icRoomSendGift,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivClose,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivMission,
            @NonNull LuckyGiftView lgLuckyView,
            @NonNull LoadTransitionView ltView,
            @NonNull ValnoToFloatView valnoTo,
            @NonNull ValnoToBannerView valnoToBanner,
            @NonNull LuckyPoundView luckyPound,
            @NonNull LuckyPoundBannerView luckyPoundBanner,
            @NonNull MessageView messageView,
            @NonNull GameRoomMicroView microContainer,
            @NonNull MicroUserInfoView mivInfo,
            @NonNull OnlineMembersView onlineView,
            @NonNull com.qualerix.screen.ConstraintRootView rootContainer,
            @NonNull RoomMissionUpdateView roomMissionView,
            @NonNull Space spaceDivider,
            @NonNull Space spaceTop,
            @NonNull ScreenAddCoinNoticeView svgaAddCoinNotice,
            @NonNull com.qualerix.androidx.widget.DrawableTextView tvContributeNum,
            @NonNull HourRankView tvHour,
            @NonNull ViewStub viewStubAnimView,
            @NonNull ViewStub viewStubFullBanner,
            @NonNull ViewStub viewStubGameReward,
            @NonNull ViewStub viewStubGiftPagerSelector,
            @NonNull ViewStub viewStubInputMsg,
            @NonNull WebGameView webGame
    ) {
        // Only assignments happen here: no view is modified, tagged or detached, so building the
        // binding leaves the hierarchy as inflate or the caller produced it.
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.clearScreenView = clearScreenView;
        this.cmvMsg = cmvMsg;
        this.enterTransitionView = enterTransitionView;
        this.giftHallEntry = giftHallEntry;
        this.giftView = giftView;
        this.icRoomBanner = icRoomBanner;
        this.icRoomSendGift = icRoomSendGift;
        this.ivClose = ivClose;
        this.ivMission = ivMission;
        this.lgLuckyView = lgLuckyView;
        this.ltView = ltView;
        this.valnoTo = valnoTo;
        this.valnoToBanner = valnoToBanner;
        this.luckyPound = luckyPound;
        this.luckyPoundBanner = luckyPoundBanner;
        this.messageView = messageView;
        this.microContainer = microContainer;
        this.mivInfo = mivInfo;
        this.onlineView = onlineView;
        this.rootContainer = rootContainer;
        this.roomMissionView = roomMissionView;
        this.spaceDivider = spaceDivider;
        this.spaceTop = spaceTop;
        this.svgaAddCoinNotice = svgaAddCoinNotice;
        this.tvContributeNum = tvContributeNum;
        this.tvHour = tvHour;
        this.viewStubAnimView = viewStubAnimView;
        this.viewStubFullBanner = viewStubFullBanner;
        this.viewStubGameReward = viewStubGameReward;
        this.viewStubGiftPagerSelector = viewStubGiftPagerSelector;
        this.viewStubInputMsg = viewStubInputMsg;
        this.webGame = webGame;
    }

    @NonNull
    public static GameRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root takes no layout parameters
        // from a parent container.
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument inflate calls this with null and false. It can also be given a real parent
     * when the screen is added into an existing container.
     */
    @NonNull
    public static GameRoomDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, so it uses parent only to build layout
        // parameters, and attaching happens in the next step through addView. parent must be
        // non-null whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_game_room_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, the same bind path checks all the views.
        return bind(root);
    }

    /**
     * bind is the one place where views are resolved: inflate routes through it, and it can also
     * take a root inflated elsewhere, as long as that root is a ConstraintRootView containing
     * every required id.
     */
    @NonNull
    public static GameRoomDetailBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup, so when a check breaks out of the labeled
        // block, the code after it can report exactly which view was absent.
        int id;
        missingId:
        {
            // The lookups run in this fixed order and stop at the first null. If both gift_view
            // and web_game were missing, the exception would name only gift_view, because it is
            // checked first.
            id = R.id.bottom_view;
            GameRoomBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.clear_screen_view;
            ClearScreenPointView clearScreenView = ViewBindings.findChildViewById(rootView, id);
            if (clearScreenView == null) {
                break missingId;
            }

            id = R.id.cmv_msg;
            ComingMsgView cmvMsg = ViewBindings.findChildViewById(rootView, id);
            if (cmvMsg == null) {
                break missingId;
            }

            id = R.id.enter_transition_view;
            EnterTransitionView enterTransitionView = ViewBindings.findChildViewById(rootView, id);
            if (enterTransitionView == null) {
                break missingId;
            }

            id = R.id.gift_hall_entry;
            RoomGiftHallEntryView giftHallEntry = ViewBindings.findChildViewById(rootView, id);
            if (giftHallEntry == null) {
                break missingId;
            }

            id = R.id.gift_view;
            GiftLazyView giftView = ViewBindings.findChildViewById(rootView, id);
            if (giftView == null) {
                break missingId;
            }

            id = R.id.ic_room_banner;
            RoomBannerViewPager icRoomBanner = ViewBindings.findChildViewById(rootView, id);
            if (icRoomBanner == null) {
                break missingId;
            }

            id = R.id.ic_room_send_gift;
            com.opensource.svgaplayer.SVGAImageView icRoomSendGift = ViewBindings.findChildViewById(rootView, id);
            if (icRoomSendGift == null) {
                break missingId;
            }

            id = R.id.iv_close;
            androidx.appcompat.widget.AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_mission;
            androidx.appcompat.widget.AppCompatImageView ivMission = ViewBindings.findChildViewById(rootView, id);
            if (ivMission == null) {
                break missingId;
            }

            id = R.id.lgLuckyView;
            LuckyGiftView lgLuckyView = ViewBindings.findChildViewById(rootView, id);
            if (lgLuckyView == null) {
                break missingId;
            }

            id = R.id.lt_view;
            LoadTransitionView ltView = ViewBindings.findChildViewById(rootView, id);
            if (ltView == null) {
                break missingId;
            }

            id = R.id.lucky_bag;
            ValnoToFloatView valnoTo = ViewBindings.findChildViewById(rootView, id);
            if (valnoTo == null) {
                break missingId;
            }

            id = R.id.lucky_bag_banner;
            ValnoToBannerView valnoToBanner = ViewBindings.findChildViewById(rootView, id);
            if (valnoToBanner == null) {
                break missingId;
            }

            id = R.id.lucky_pound;
            LuckyPoundView luckyPound = ViewBindings.findChildViewById(rootView, id);
            if (luckyPound == null) {
                break missingId;
            }

            id = R.id.lucky_pound_banner;
            LuckyPoundBannerView luckyPoundBanner = ViewBindings.findChildViewById(rootView, id);
            if (luckyPoundBanner == null) {
                break missingId;
            }

            id = R.id.message_view;
            MessageView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.micro_container;
            GameRoomMicroView microContainer = ViewBindings.findChildViewById(rootView, id);
            if (microContainer == null) {
                break missingId;
            }

            id = R.id.miv_info;
            MicroUserInfoView mivInfo = ViewBindings.findChildViewById(rootView, id);
            if (mivInfo == null) {
                break missingId;
            }

            id = R.id.online_view;
            OnlineMembersView onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }

            // rootContainer is the root itself rather than a child found by id, so no null check
            // follows. If rootView is not a ConstraintRootView, this cast throws
            // ClassCastException, which escapes bind instead of the missing-view exception, and it
            // does so only after the first nineteen lookups have passed.
            com.qualerix.screen.ConstraintRootView rootContainer = (com.qualerix.screen.ConstraintRootView) rootView;

            id = R.id.room_mission_view;
            RoomMissionUpdateView roomMissionView = ViewBindings.findChildViewById(rootView, id);
            if (roomMissionView == null) {
                break missingId;
            }

            // The two Space views are required too, even though they are empty spacers, so
            // removing either one from the layout makes bind fail.
            id = R.id.space_divider;
            Space spaceDivider = ViewBindings.findChildViewById(rootView, id);
            if (spaceDivider == null) {
                break missingId;
            }

            id = R.id.space_top;
            Space spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.svga_add_coin_notice;
            ScreenAddCoinNoticeView svgaAddCoinNotice = ViewBindings.findChildViewById(rootView, id);
            if (svgaAddCoinNotice == null) {
                break missingId;
            }

            id = R.id.tv_contribute_num;
            com.qualerix.androidx.widget.DrawableTextView tvContributeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvContributeNum == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            HourRankView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            // The five stubs are looked up like any other view, and each must still be a ViewStub
            // carrying its id at this point.
            id = R.id.view_stub_anim_view;
            ViewStub viewStubAnimView = ViewBindings.findChildViewById(rootView, id);
            if (viewStubAnimView == null) {
                break missingId;
            }

            id = R.id.view_stub_full_banner;
            ViewStub viewStubFullBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewStubFullBanner == null) {
                break missingId;
            }

            id = R.id.view_stub_game_reward;
            ViewStub viewStubGameReward = ViewBindings.findChildViewById(rootView, id);
            if (viewStubGameReward == null) {
                break missingId;
            }

            id = R.id.view_stub_gift_pager_selector;
            ViewStub viewStubGiftPagerSelector = ViewBindings.findChildViewById(rootView, id);
            if (viewStubGiftPagerSelector == null) {
                break missingId;
            }

            id = R.id.view_stub_input_msg;
            ViewStub viewStubInputMsg = ViewBindings.findChildViewById(rootView, id);
            if (viewStubInputMsg == null) {
                break missingId;
            }

            // web_game is the last required id; a null here still discards every view found so far
            // and ends in the exception.
            id = R.id.web_game;
            WebGameView webGame = ViewBindings.findChildViewById(rootView, id);
            if (webGame == null) {
                break missingId;
            }

            // Reached only when all thirty-two lookups returned non-null. rootView is cast a
            // second time for the private rootView field, so both root fields refer to the same
            // object.
            return new GameRoomDetailBinding((com.qualerix.screen.ConstraintRootView) rootView, bottomView,
                    clearScreenView, cmvMsg, enterTransitionView, giftHallEntry, giftView, icRoomBanner, icRoomSendGift,
                    ivClose, ivMission, lgLuckyView, ltView, valnoTo, valnoToBanner, luckyPound,
                    luckyPoundBanner, messageView, microContainer, mivInfo, onlineView, rootContainer,
                    roomMissionView, spaceDivider, spaceTop, svgaAddCoinNotice, tvContributeNum, tvHour,
                    viewStubAnimView, viewStubFullBanner, viewStubGameReward, viewStubGiftPagerSelector,
                    viewStubInputMsg, webGame);
        }
        // Reached only through a break. getResourceName turns the failing id into its resource
        // name for the message, and the NullPointerException carries that message to the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
