/*
 * Wraps the fragment_video_slave_room_details layout in an object whose public final fields point
 * directly at its child views and view stubs. Instances come from bind, which takes an already
 * inflated root, checks each required ID in a fixed order, casts each result to its widget type
 * and throws on the first one that comes back null. inflate inflates the layout without a parent
 * and hands the tree to bind. Every field is set once in the constructor and never changes, and
 * several views must be present for bind to succeed yet are not stored. getRoot returns the same
 * root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.bottom.VideoSlaveBottomView;
import com.garnozo.mobile.room.avroom.widget.enter.ClearScreenPointView;
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView;
import com.garnozo.mobile.room.avroom.widget.enter.EnterTransitionView;
import com.garnozo.mobile.room.avroom.widget.enter.LoadTransitionView;
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView;
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView;
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyGiftView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundBannerView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView;
import com.garnozo.mobile.room.avroom.widget.lucky.ScreenAddCoinNoticeView;
import com.garnozo.mobile.room.avroom.widget.micro.VideoMicroView;
import com.garnozo.mobile.room.avroom.widget.msg.MessageView;
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView;
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView;
import com.garnozo.mobile.room.avroom.widget.pk.PkResultView;
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView;
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToBannerView;
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatView;
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager;
import com.garnozo.mobile.room.avroom.widget.room.RoomGiftHallEntryView;
import com.garnozo.mobile.room.avroom.widget.room.RoomMissionUpdateView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.qualerix.screen.ConstraintRootView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and filled only by the constructor, so if the view tree is inflated again,
 * a new instance is needed. An instance keeps references to every stored view for as long as it is
 * held.
 */
public final class FragmentVideoSlaveRoomDetailsBinding implements ViewBinding {
    public final VideoSlaveBottomView bottomView;
    public final AppCompatImageView closeButton;
    /**
     * Holds the very same object as rootView, because bind passes its cast root for both
     * constructor arguments. Code that treats the two as separate containers would act on one view
     * twice.
     */
    public final ConstraintRootView constraintRootView;
    public final DrawableTextView contributeNumView;
    public final ClearScreenPointView clearScreenView;
    public final ComingMsgView comingMsgView;
    /**
     * Despite the View-like name, this holds the enter_anim_view ViewStub. Once inflated, Android
     * replaces the stub in its parent with the inflated layout, but this field still points at the
     * detached stub, so callers should keep the view that inflate returns.
     */
    public final ViewStub enterAnimView;
    /**
     * Returned by getRoot. It is the view bind was given, not a child found under it.
     */
    public final ConstraintRootView rootView;
    public final EnterTransitionView enterTransitionView;
    /**
     * Like the other ViewStub fields, this stub is stored uninflated, so its layout costs nothing
     * until a caller inflates it. A ViewStub can be inflated only once.
     */
    public final ViewStub floatLiveEventBannerStub;
    public final RoomGiftHallEntryView giftHallEntryView;
    public final GiftLazyView giftView;
    public final RoomBannerViewPager roomBannerPager;
    public final SVGAImageView sendGiftSvgaView;
    /**
     * Filled from the iv_mission lookup, while closeButton takes iv_close. Both are
     * AppCompatImageView, so only their position in the constructor keeps them apart.
     */
    public final AppCompatImageView missionIcon;
    public final LoadTransitionView loadTransitionView;
    public final ValnoToFloatView valnoToView;
    public final LuckyPoundView luckyPoundView;
    public final LudoGameView ludoGameView;
    public final MessageView messageView;
    public final VideoMicroView microContainer;
    public final MicroUserInfoView microUserInfoView;
    public final OnlineMembersView onlineMembersView;
    public final PkPageDetailView pkPageInfoView;
    public final HourRankView hourRankView;
    /**
     * The five view_stub_* IDs land in these fields in the same order bind looks them up, from
     * view_stub_anim_view through view_stub_gift_pager_selector.
     */
    public final ViewStub viewStubAnimView;
    public final ViewStub viewStubFullBanner;
    public final ViewStub viewStubGameLevelComing;
    public final ViewStub viewStubGameReward;
    public final ViewStub viewStubGiftPagerSelector;

    /**
     * Takes every view by position and only assigns fields, with no null checks, so calling it
     * directly instead of through bind loses the guarantee that each field is non-null. Several
     * parameters share a type (two AppCompatImageView, two ConstraintRootView, seven ViewStub), so
     * swapped arguments compile silently and put the wrong view in a field.
     */
    public FragmentVideoSlaveRoomDetailsBinding(ConstraintRootView rootView, VideoSlaveBottomView videoSlaveBottomView,
            ClearScreenPointView clearScreenPointView, ComingMsgView comingMsgView, ViewStub enterAnimStub,
            EnterTransitionView enterTransitionView, ViewStub floatLiveEventBannerStub,
            RoomGiftHallEntryView roomGiftHallEntryView, GiftLazyView giftLazyView,
            RoomBannerViewPager roomBannerViewPager, SVGAImageView sVGAImageView,
            AppCompatImageView appCompatImageView, AppCompatImageView missionImageView,
            LoadTransitionView loadTransitionView, ValnoToFloatView valnoToFloatView, LuckyPoundView luckyPoundView,
            LudoGameView ludoGameView, MessageView messageView, VideoMicroView videoMicroView,
            MicroUserInfoView microUserInfoView, OnlineMembersView onlineMembersView,
            PkPageDetailView pkPageDetailView, ConstraintRootView constraintRootView,
            DrawableTextView drawableTextView, HourRankView hourRankView, ViewStub animViewStub,
            ViewStub fullBannerStub, ViewStub gameLevelComingStub, ViewStub gameRewardStub,
            ViewStub giftPagerSelectorStub) {
        // rootView comes from the first parameter and constraintRootView from the twenty-third;
        // bind supplies the same view for both.
        this.rootView = rootView;
        this.bottomView = videoSlaveBottomView;
        // The twelfth parameter, the iv_close image, becomes closeButton. The thirteenth,
        // iv_mission, becomes missionIcon further down.
        this.closeButton = appCompatImageView;
        this.constraintRootView = constraintRootView;
        this.contributeNumView = drawableTextView;
        this.clearScreenView = clearScreenPointView;
        this.comingMsgView = comingMsgView;
        this.enterAnimView = enterAnimStub;
        this.enterTransitionView = enterTransitionView;
        this.floatLiveEventBannerStub = floatLiveEventBannerStub;
        this.giftHallEntryView = roomGiftHallEntryView;
        this.giftView = giftLazyView;
        this.roomBannerPager = roomBannerViewPager;
        this.sendGiftSvgaView = sVGAImageView;
        this.missionIcon = missionImageView;
        this.loadTransitionView = loadTransitionView;
        this.valnoToView = valnoToFloatView;
        this.luckyPoundView = luckyPoundView;
        this.ludoGameView = ludoGameView;
        this.messageView = messageView;
        this.microContainer = videoMicroView;
        this.microUserInfoView = microUserInfoView;
        this.onlineMembersView = onlineMembersView;
        this.pkPageInfoView = pkPageDetailView;
        this.hourRankView = hourRankView;
        this.viewStubAnimView = animViewStub;
        this.viewStubFullBanner = fullBannerStub;
        this.viewStubGameLevelComing = gameLevelComingStub;
        this.viewStubGameReward = gameRewardStub;
        this.viewStubGiftPagerSelector = giftPagerSelectorStub;
    }

    /**
     * Needs a root that already contains every required child. It makes thirty-seven checks in a
     * fixed order, each inside the success branch of the one before, so the constructor runs only
     * when all of them are non-null. The first null drops straight to the exception at the end, so
     * at most one missing ID is reported even if several are absent. A child of the wrong class
     * fails with ClassCastException from its cast, not with the missing-view message.
     */
    public static FragmentVideoSlaveRoomDetailsBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when control falls out of the
        // nesting it still names the view that was null. It is set before the first lookup because
        // that lookup can fail too.
        int i = R.id.bottom_view;
        // The root itself is never null-checked; only the views under the IDs below are required.
        VideoSlaveBottomView videoSlaveBottomView = (VideoSlaveBottomView) ViewBindings.findChildViewById(view, R.id.bottom_view);
        // Each null check opens a deeper block. Failing any of them skips every inner block and
        // lands on the throw after the nesting.
        if (videoSlaveBottomView != null) {
            i = R.id.clear_screen_view;
            ClearScreenPointView clearScreenPointView = (ClearScreenPointView) ViewBindings.findChildViewById(view, R.id.clear_screen_view);
            if (clearScreenPointView != null) {
                i = R.id.cmv_msg;
                ComingMsgView comingMsgView = (ComingMsgView) ViewBindings.findChildViewById(view, R.id.cmv_msg);
                if (comingMsgView != null) {
                    i = R.id.enter_anim_view;
                    // The stub is stored as found; nothing in bind inflates any stub.
                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.enter_anim_view);
                    if (viewStub != null) {
                        i = R.id.enter_transition_view;
                        EnterTransitionView enterTransitionView = (EnterTransitionView) ViewBindings.findChildViewById(view, R.id.enter_transition_view);
                        if (enterTransitionView != null) {
                            i = R.id.floatLiveEventBanner;
                            ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, R.id.floatLiveEventBanner);
                            if (viewStub2 != null) {
                                i = R.id.gift_hall_entry;
                                RoomGiftHallEntryView roomGiftHallEntryView = (RoomGiftHallEntryView) ViewBindings.findChildViewById(view, R.id.gift_hall_entry);
                                if (roomGiftHallEntryView != null) {
                                    i = R.id.gift_view;
                                    GiftLazyView giftLazyView = (GiftLazyView) ViewBindings.findChildViewById(view, R.id.gift_view);
                                    if (giftLazyView != null) {
                                        i = R.id.ic_room_banner;
                                        RoomBannerViewPager roomBannerViewPager = (RoomBannerViewPager) ViewBindings.findChildViewById(view, R.id.ic_room_banner);
                                        if (roomBannerViewPager != null) {
                                            i = R.id.ic_room_send_gift;
                                            SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(view, R.id.ic_room_send_gift);
                                            if (sVGAImageView != null) {
                                                i = R.id.iv_close;
                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                                                if (appCompatImageView != null) {
                                                    i = R.id.iv_mission;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_mission);
                                                    if (appCompatImageView2 != null) {
                                                        i = R.id.iv_room_bg;
                                                        // iv_room_bg must exist and be an
                                                        // AppCompatImageView, but it is not passed to the
                                                        // constructor, so the binding has no field for it.
                                                        // The same holds for the lucky gift, lucky bag
                                                        // banner, lucky pound banner, pk result, room
                                                        // mission, both space and add coin notice views
                                                        // below.
                                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_room_bg);
                                                        if (appCompatImageView3 != null) {
                                                            i = R.id.lgLuckyView;
                                                            // A missing lgLuckyView still makes bind throw, even
                                                            // though no field refers to it.
                                                            LuckyGiftView luckyGiftView = (LuckyGiftView) ViewBindings.findChildViewById(view, R.id.lgLuckyView);
                                                            if (luckyGiftView != null) {
                                                                i = R.id.lt_view;
                                                                LoadTransitionView loadTransitionView = (LoadTransitionView) ViewBindings.findChildViewById(view, R.id.lt_view);
                                                                if (loadTransitionView != null) {
                                                                    i = R.id.lucky_bag;
                                                                    ValnoToFloatView valnoToFloatView = (ValnoToFloatView) ViewBindings.findChildViewById(view, R.id.lucky_bag);
                                                                    if (valnoToFloatView != null) {
                                                                        i = R.id.lucky_bag_banner;
                                                                        ValnoToBannerView valnoToBannerView = (ValnoToBannerView) ViewBindings.findChildViewById(view, R.id.lucky_bag_banner);
                                                                        if (valnoToBannerView != null) {
                                                                            i = R.id.lucky_pound;
                                                                            LuckyPoundView luckyPoundView = (LuckyPoundView) ViewBindings.findChildViewById(view, R.id.lucky_pound);
                                                                            if (luckyPoundView != null) {
                                                                                i = R.id.lucky_pound_banner;
                                                                                LuckyPoundBannerView luckyPoundBannerView = (LuckyPoundBannerView) ViewBindings.findChildViewById(view, R.id.lucky_pound_banner);
                                                                                if (luckyPoundBannerView != null) {
                                                                                    i = R.id.ludo_view;
                                                                                    LudoGameView ludoGameView = (LudoGameView) ViewBindings.findChildViewById(view, R.id.ludo_view);
                                                                                    if (ludoGameView != null) {
                                                                                        i = R.id.message_view;
                                                                                        MessageView messageView = (MessageView) ViewBindings.findChildViewById(view, R.id.message_view);
                                                                                        if (messageView != null) {
                                                                                            i = R.id.micro_container;
                                                                                            // micro_container must be a VideoMicroView and is
                                                                                            // stored as microContainer.
                                                                                            VideoMicroView videoMicroView = (VideoMicroView) ViewBindings.findChildViewById(view, R.id.micro_container);
                                                                                            if (videoMicroView != null) {
                                                                                                i = R.id.miv_info;
                                                                                                MicroUserInfoView microUserInfoView = (MicroUserInfoView) ViewBindings.findChildViewById(view, R.id.miv_info);
                                                                                                if (microUserInfoView != null) {
                                                                                                    i = R.id.online_view;
                                                                                                    OnlineMembersView onlineMembersView = (OnlineMembersView) ViewBindings.findChildViewById(view, R.id.online_view);
                                                                                                    if (onlineMembersView != null) {
                                                                                                        i = R.id.pk_page_info;
                                                                                                        PkPageDetailView pkPageDetailView = (PkPageDetailView) ViewBindings.findChildViewById(view, R.id.pk_page_info);
                                                                                                        if (pkPageDetailView != null) {
                                                                                                            i = R.id.pk_result;
                                                                                                            // pk_result is checked and then dropped; only
                                                                                                            // pk_page_info reaches the binding, as
                                                                                                            // pkPageInfoView.
                                                                                                            PkResultView pkResultView = (PkResultView) ViewBindings.findChildViewById(view, R.id.pk_result);
                                                                                                            if (pkResultView != null) {
                                                                                                                // The root is cast only here, after twenty-six child
                                                                                                                // checks have passed. A root that is not a
                                                                                                                // ConstraintRootView therefore fails with
                                                                                                                // ClassCastException only once those children are
                                                                                                                // found, not at the start. The cast value is later
                                                                                                                // passed as both the first and the twenty-third
                                                                                                                // constructor argument.
                                                                                                                ConstraintRootView constraintRootView = (ConstraintRootView) view;
                                                                                                                i = R.id.room_mission_view;
                                                                                                                RoomMissionUpdateView roomMissionUpdateView = (RoomMissionUpdateView) ViewBindings.findChildViewById(view, R.id.room_mission_view);
                                                                                                                if (roomMissionUpdateView != null) {
                                                                                                                    i = R.id.space_bottom;
                                                                                                                    // space_bottom must be an android.widget.Space,
                                                                                                                    // while space_top below must be an
                                                                                                                    // androidx.legacy.widget.Space. Changing either
                                                                                                                    // widget in the layout without changing its cast
                                                                                                                    // here throws ClassCastException.
                                                                                                                    Space space = (Space) ViewBindings.findChildViewById(view, R.id.space_bottom);
                                                                                                                    if (space != null) {
                                                                                                                        i = R.id.space_top;
                                                                                                                        androidx.legacy.widget.Space space2 = (androidx.legacy.widget.Space) ViewBindings.findChildViewById(view, R.id.space_top);
                                                                                                                        if (space2 != null) {
                                                                                                                            i = R.id.svga_add_coin_notice;
                                                                                                                            // Checked and then discarded, like the other views
                                                                                                                            // that are required but not kept.
                                                                                                                            ScreenAddCoinNoticeView screenAddCoinNoticeView = (ScreenAddCoinNoticeView) ViewBindings.findChildViewById(view, R.id.svga_add_coin_notice);
                                                                                                                            if (screenAddCoinNoticeView != null) {
                                                                                                                                i = R.id.tv_contribute_num;
                                                                                                                                DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.tv_contribute_num);
                                                                                                                                if (drawableTextView != null) {
                                                                                                                                    i = R.id.tv_hour;
                                                                                                                                    // The tv_hour ID must hold an HourRankView, not a
                                                                                                                                    // plain text view, and it is stored as hourRankView.
                                                                                                                                    HourRankView hourRankView = (HourRankView) ViewBindings.findChildViewById(view, R.id.tv_hour);
                                                                                                                                    if (hourRankView != null) {
                                                                                                                                        i = R.id.view_stub_anim_view;
                                                                                                                                        // The five view_stub_* stubs are looked up last, so
                                                                                                                                        // a missing stub is reported only after every other
                                                                                                                                        // required view was found.
                                                                                                                                        ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_anim_view);
                                                                                                                                        if (viewStub3 != null) {
                                                                                                                                            i = R.id.view_stub_full_banner;
                                                                                                                                            ViewStub viewStub4 = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_full_banner);
                                                                                                                                            if (viewStub4 != null) {
                                                                                                                                                i = R.id.view_stub_game_level_coming;
                                                                                                                                                ViewStub viewStub5 = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_game_level_coming);
                                                                                                                                                if (viewStub5 != null) {
                                                                                                                                                    i = R.id.view_stub_game_reward;
                                                                                                                                                    ViewStub viewStub6 = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_game_reward);
                                                                                                                                                    if (viewStub6 != null) {
                                                                                                                                                        i = R.id.view_stub_gift_pager_selector;
                                                                                                                                                        ViewStub viewStub7 = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_gift_pager_selector);
                                                                                                                                                        // Control reaches the constructor only when this
                                                                                                                                                        // final stub is present.
                                                                                                                                                        if (viewStub7 != null) {
                                                                                                                                                            // Arguments follow the constructor's parameter
                                                                                                                                                            // order, not the field order. For example,
                                                                                                                                                            // appCompatImageView (iv_close) comes before
                                                                                                                                                            // appCompatImageView2 (iv_mission), and
                                                                                                                                                            // constraintRootView appears both first and
                                                                                                                                                            // twenty-third.
                                                                                                                                                            return new FragmentVideoSlaveRoomDetailsBinding(constraintRootView, videoSlaveBottomView,
                                                                                                                                                                    clearScreenPointView, comingMsgView, viewStub, enterTransitionView, viewStub2,
                                                                                                                                                                    roomGiftHallEntryView, giftLazyView, roomBannerViewPager, sVGAImageView,
                                                                                                                                                                    appCompatImageView, appCompatImageView2, loadTransitionView, valnoToFloatView,
                                                                                                                                                                    luckyPoundView, ludoGameView, messageView, videoMicroView, microUserInfoView,
                                                                                                                                                                    onlineMembersView, pkPageDetailView, constraintRootView, drawableTextView,
                                                                                                                                                                    hourRankView, viewStub3, viewStub4, viewStub5, viewStub6, viewStub7);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with i naming that lookup. For example, if
        // every earlier check passes but tv_hour returns null, i is left at R.id.tv_hour and
        // the message ends with that ID's resource name. If the ID is not a known resource,
        // getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is attached nowhere and the
     * layout_* attributes on the layout's root element are not turned into layout params. The
     * caller must add getRoot() to a container itself, and missing children surface as bind's
     * exception.
     */
    public static FragmentVideoSlaveRoomDetailsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_video_slave_room_details, null, false));
    }

    @Override
    public final View getRoot() {
        // Always the view given to bind, the same object as constraintRootView.
        return this.rootView;
    }
}
