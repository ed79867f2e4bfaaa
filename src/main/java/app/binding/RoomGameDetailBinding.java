/*
 * Turns the game room detail layout into one object of typed, final view references. inflate
 * builds the layout with no parent and hands it to bind. bind looks up each required child by id,
 * in a fixed order, and calls the constructor only when every lookup has succeeded. A failed
 * lookup stops the chain, and the shared id variable, still holding the id just tried, becomes a
 * resource name in the thrown NullPointerException. getRoot returns the layout's top view for the
 * caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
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
import com.qualerix.androidx.widget.DrawableTextView;
import com.qualerix.screen.ConstraintRootView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is assigned exactly once in the constructor. When the object is built by bind,
 * rootView and constraintRoot receive the same root view.
 */
public final class RoomGameDetailBinding implements ViewBinding {
    /**
     * The fields are public and final, so callers reach the views directly and cannot replace any
     * of them after construction.
     */
    public final GameRoomBottomView bottomView;
    public final ClearScreenPointView clearScreenView;
    public final ComingMsgView cmvMsg;
    public final EnterTransitionView enterTransitionView;
    public final RoomGiftHallEntryView giftHallEntry;
    public final GiftLazyView giftView;
    public final RoomBannerViewPager icRoomBanner;
    public final SVGAImageView icRoomSendGift;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivMission;
    public final LoadTransitionView ltView;
    public final ValnoToFloatView valnoTo;
    public final LuckyPoundView luckyPound;
    public final MessageView messageView;
    public final GameRoomMicroView microContainer;
    public final MicroUserInfoView mivInfo;
    public final OnlineMembersView onlineView;
    /**
     * This is the value getRoot returns, so it must be the top view of the inflated layout for the
     * binding to be attached correctly.
     */
    public final ConstraintRootView rootView;
    /**
     * This field is separate from rootView but is filled from the same cast root in bind, so the
     * two are equal unless the constructor is called directly with different views.
     */
    public final ConstraintRootView constraintRoot;
    public final DrawableTextView tvContributeNum;
    public final HourRankView tvHour;
    /**
     * The four ViewStub fields keep the stubs as found at bind time. Inflating a stub replaces it
     * in the hierarchy, so these references keep pointing at the stub, not at the inflated
     * content.
     */
    public final ViewStub viewStubAnimView;
    public final ViewStub viewStubFullBanner;
    public final ViewStub viewStubGameReward;
    public final ViewStub viewStubGiftPagerSelector;
    public final WebGameView webGame;

    /**
     * Stores each view as given, with no null checks; bind calls it only after every lookup
     * succeeded, so a direct caller must give the same guarantee. The parameter order differs from
     * the field order: the first parameter becomes rootView, while root comes after onlineView and
     * is stored as constraintRoot.
     */
    public RoomGameDetailBinding(ConstraintRootView rootView, GameRoomBottomView bottomView,
                                  ClearScreenPointView clearScreenView, ComingMsgView cmvMsg,
                                  EnterTransitionView enterTransitionView, RoomGiftHallEntryView giftHallEntry,
                                  GiftLazyView giftView, RoomBannerViewPager icRoomBanner,
                                  SVGAImageView icRoomSendGift, AppCompatImageView ivClose,
                                  AppCompatImageView ivMission, LoadTransitionView ltView,
                                  ValnoToFloatView valnoTo, LuckyPoundView luckyPound,
                                  MessageView messageView,
                                  GameRoomMicroView microContainer, MicroUserInfoView mivInfo,
                                  OnlineMembersView onlineView,
                                  ConstraintRootView root, DrawableTextView tvContributeNum, HourRankView tvHour,
                                  ViewStub viewStubAnimView, ViewStub viewStubFullBanner,
                                  ViewStub viewStubGameReward, ViewStub viewStubGiftPagerSelector,
                                  WebGameView webGame) {
        // getRoot depends on this assignment, so the first argument must be the layout's top view,
        // not one of its children.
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
        this.ltView = ltView;
        this.valnoTo = valnoTo;
        this.luckyPound = luckyPound;
        this.messageView = messageView;
        this.microContainer = microContainer;
        this.mivInfo = mivInfo;
        this.onlineView = onlineView;
        // The root parameter lands here rather than in rootView; swapping the two arguments would
        // leave getRoot returning the wrong object only if they differ.
        this.constraintRoot = root;
        this.tvContributeNum = tvContributeNum;
        this.tvHour = tvHour;
        this.viewStubAnimView = viewStubAnimView;
        this.viewStubFullBanner = viewStubFullBanner;
        this.viewStubGameReward = viewStubGameReward;
        this.viewStubGiftPagerSelector = viewStubGiftPagerSelector;
        this.webGame = webGame;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root joins no hierarchy and its
     * layout params are not resolved against a container; the caller must add getRoot itself. A
     * layout missing any required view surfaces here as bind's NullPointerException.
     */
    public static RoomGameDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_game_room_detail, null, false));
    }

    /**
     * rootView must be the root of this layout or an equivalent tree. Each child is found by id
     * under rootView, checked for null and then cast to its widget class. A child of another class
     * therefore throws ClassCastException instead of producing the missing-view message.
     */
    public static RoomGameDetailBinding bind(View rootView) {
        // id always holds the last id tried, so when a check fails, the fall-through after the
        // nested blocks names exactly the view whose lookup returned null.
        int id;
        // The lookups run in a fixed order, each only after the previous view was found. If
        // several views are absent, only the first one in this order is reported.
        id = R.id.bottom_view;
        // MathUtils.findViewById takes the id first and the root second. A null result is treated
        // as a missing view.
        GameRoomBottomView bottomView = (GameRoomBottomView) ViewBindings.findChildViewById(rootView, id);
        // Each nested if admits the next lookup only on success. All the closing braces below fall
        // through to the same error at the end, so no partial binding is ever returned.
        if (bottomView != null) {
            id = R.id.clear_screen_view;
            ClearScreenPointView clearScreenView = (ClearScreenPointView) ViewBindings.findChildViewById(rootView, id);
            if (clearScreenView != null) {
                id = R.id.cmv_msg;
                ComingMsgView cmvMsg = (ComingMsgView) ViewBindings.findChildViewById(rootView, id);
                if (cmvMsg != null) {
                    id = R.id.enter_transition_view;
                    EnterTransitionView enterTransitionView = (EnterTransitionView) ViewBindings.findChildViewById(rootView, id);
                    if (enterTransitionView != null) {
                        id = R.id.gift_hall_entry;
                        RoomGiftHallEntryView giftHallEntry = (RoomGiftHallEntryView) ViewBindings.findChildViewById(rootView, id);
                        if (giftHallEntry != null) {
                            id = R.id.gift_view;
                            GiftLazyView giftView = (GiftLazyView) ViewBindings.findChildViewById(rootView, id);
                            if (giftView != null) {
                                id = R.id.ic_room_banner;
                                RoomBannerViewPager icRoomBanner = (RoomBannerViewPager) ViewBindings.findChildViewById(rootView, id);
                                if (icRoomBanner != null) {
                                    id = R.id.ic_room_send_gift;
                                    SVGAImageView icRoomSendGift = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (icRoomSendGift != null) {
                                        id = R.id.iv_close;
                                        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivClose != null) {
                                            id = R.id.iv_mission;
                                            AppCompatImageView ivMission = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivMission != null) {
                                                id = R.id.lgLuckyView;
                                                LuckyGiftView lgLuckyView = (LuckyGiftView) ViewBindings.findChildViewById(rootView, id);
                                                if (lgLuckyView != null) {
                                                    id = R.id.lt_view;
                                                    LoadTransitionView ltView = (LoadTransitionView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ltView != null) {
                                                        id = R.id.lucky_bag;
                                                        ValnoToFloatView valnoTo = (ValnoToFloatView) ViewBindings.findChildViewById(rootView, id);
                                                        if (valnoTo != null) {
                                                            id = R.id.lucky_bag_banner;
                                                            ValnoToBannerView valnoToBanner = (ValnoToBannerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (valnoToBanner != null) {
                                                                id = R.id.lucky_pound;
                                                                LuckyPoundView luckyPound = (LuckyPoundView) ViewBindings.findChildViewById(rootView, id);
                                                                if (luckyPound != null) {
                                                                    id = R.id.lucky_pound_banner;
                                                                    LuckyPoundBannerView luckyPoundBanner = (LuckyPoundBannerView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (luckyPoundBanner != null) {
                                                                        id = R.id.message_view;
                                                                        MessageView messageView = (MessageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (messageView != null) {
                                                                            // Example: if every view up to message_view is found
                                                                            // but micro_container is missing, id is left at
                                                                            // R.id.micro_container and the exception text
                                                                            // ends with that view's resource name.
                                                                            id = R.id.micro_container;
                                                                            GameRoomMicroView microContainer = (GameRoomMicroView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (microContainer != null) {
                                                                                id = R.id.miv_info;
                                                                                MicroUserInfoView mivInfo = (MicroUserInfoView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (mivInfo != null) {
                                                                                    id = R.id.online_view;
                                                                                    OnlineMembersView onlineView = (OnlineMembersView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (onlineView != null) {
                                                                                        // The root is cast here, in the middle of the chain.
                                                                                        // A root that is not a ConstraintRootView therefore
                                                                                        // throws ClassCastException only after the first
                                                                                        // twenty lookups have all passed; any earlier
                                                                                        // missing view is reported first.
                                                                                        ConstraintRootView root = (ConstraintRootView) rootView;
                                                                                        id = R.id.room_mission_view;
                                                                                        RoomMissionUpdateView roomMissionView = (RoomMissionUpdateView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (roomMissionView != null) {
                                                                                            id = R.id.space_divider;
                                                                                            Space spaceDivider = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (spaceDivider != null) {
                                                                                                id = R.id.space_top;
                                                                                                Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (spaceTop != null) {
                                                                                                    id = R.id.svga_add_coin_notice;
                                                                                                    ScreenAddCoinNoticeView svgaAddCoinNotice = (ScreenAddCoinNoticeView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (svgaAddCoinNotice != null) {
                                                                                                        id = R.id.tv_contribute_num;
                                                                                                        DrawableTextView tvContributeNum = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvContributeNum != null) {
                                                                                                            id = R.id.tv_hour;
                                                                                                            HourRankView tvHour = (HourRankView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvHour != null) {
                                                                                                                // The four stubs are required like the other views
                                                                                                                // and must still be ViewStubs under rootView.
                                                                                                                // Binding after a stub has been inflated finds no
                                                                                                                // ViewStub under that id and fails, so bind must run
                                                                                                                // on a tree whose stubs are untouched.
                                                                                                                id = R.id.view_stub_anim_view;
                                                                                                                ViewStub viewStubAnimView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (viewStubAnimView != null) {
                                                                                                                    id = R.id.view_stub_full_banner;
                                                                                                                    ViewStub viewStubFullBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (viewStubFullBanner != null) {
                                                                                                                        id = R.id.view_stub_game_reward;
                                                                                                                        ViewStub viewStubGameReward = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (viewStubGameReward != null) {
                                                                                                                            id = R.id.view_stub_gift_pager_selector;
                                                                                                                            ViewStub viewStubGiftPagerSelector = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (viewStubGiftPagerSelector != null) {
                                                                                                                                id = R.id.web_game;
                                                                                                                                WebGameView webGame = (WebGameView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (webGame != null) {
                                                                                                                                    // Arguments follow the constructor's order, not the
                                                                                                                                    // order of the lookups. rootView is cast again for
                                                                                                                                    // the first parameter and root is the same object,
                                                                                                                                    // so rootView and constraintRoot end up equal.
                                                                                                                                    return new RoomGameDetailBinding((ConstraintRootView) rootView, bottomView, clearScreenView, cmvMsg, enterTransitionView, giftHallEntry, giftView, icRoomBanner, icRoomSendGift, ivClose, ivMission, ltView, valnoTo, luckyPound, messageView, microContainer, mivInfo, onlineView, root, tvContributeNum, tvHour, viewStubAnimView, viewStubFullBanner, viewStubGameReward, viewStubGiftPagerSelector, webGame);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. getResourceName turns the stored
        // id into its package:type/name form; for example, when only the last lookup failed, the
        // message ends in id/web_game.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // With inflate this view has no parent until the caller adds it to a container.
        return rootView;
    }
}
