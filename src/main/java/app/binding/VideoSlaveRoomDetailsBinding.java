/*
 * Holds typed references to the views of the fragment_video_slave_room_details layout, so callers
 * reach them as fields instead of looking each one up. An instance is only created through inflate
 * or bind. inflate builds the layout and hands its root to bind, which checks each required ID in
 * a fixed order and, only when every one is found, calls the private constructor that stores them.
 * A missing view stops bind at the first absent ID and raises a NullPointerException naming that
 * ID, so a constructed instance never holds a null field. The root view is kept privately and is
 * also exposed as contentRootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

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
import com.garnozo.mobile.room.avroom.widget.room.RoomMissionUpdateView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.qualerix.screen.View.ConstraintRootView;
import com.opensource.svgaplayer.SVGAImageView;

public final class VideoSlaveRoomDetailsBinding {
    /**
     * The view bind was called with. It must be a ConstraintRootView, and it is the same object
     * stored in contentRootView.
     */
    @NonNull
    private final ConstraintRootView rootView;

    /**
     * Taken from R.id.bottom_view, the first ID bind checks, so a layout lacking it fails before
     * any other lookup runs.
     */
    @NonNull
    public final VideoSlaveBottomView bottomView;

    /**
     * Taken from R.id.clear_screen_view, the second ID in bind's lookup order.
     */
    @NonNull
    public final ClearScreenPointView clearScreenView;

    /**
     * Taken from R.id.cmv_msg, so a search of the layout for the field name will not find it.
     */
    @NonNull
    public final ComingMsgView commingMsgView;

    /**
     * Not looked up by ID. bind casts the root view itself, so this field and the private rootView
     * are the same view, and no missing-ID error can come from it.
     */
    @NonNull
    public final ConstraintRootView contentRootView;

    /**
     * Taken from R.id.tv_contribute_num, one of the last non-stub IDs bind checks.
     */
    @NonNull
    public final DrawableTextView contributeNumView;

    /**
     * Taken from R.id.ic_room_banner, not from an ID matching the field name.
     */
    @NonNull
    public final RoomBannerViewPager roomBannerPager;

    /**
     * Taken from R.id.enter_transition_view.
     */
    @NonNull
    public final EnterTransitionView enterTransitionView;

    /**
     * Taken from R.id.gift_view.
     */
    @NonNull
    public final GiftLazyView giftView;

    /**
     * Taken from R.id.svga_add_coin_notice; the field name and the ID share little, which matters
     * when tracing it back to the layout.
     */
    @NonNull
    public final ScreenAddCoinNoticeView svgaAddCoinNoticeView;

    /**
     * Taken from R.id.tv_hour, although the field type is HourRankView rather than a text view.
     */
    @NonNull
    public final HourRankView hourRankView;

    /**
     * Taken from R.id.lt_view.
     */
    @NonNull
    public final LoadTransitionView loadTransitionView;

    /**
     * Taken from R.id.lucky_bag_banner.
     */
    @NonNull
    public final ValnoToBannerView valnoToBannerView;

    /**
     * Taken from R.id.lucky_bag; the constructor receives it under the parameter name
     * valnoToFloatView.
     */
    @NonNull
    public final ValnoToFloatView valnoToView;

    /**
     * Taken from R.id.lgLuckyView, the only camel-case ID among bind's lookups.
     */
    @NonNull
    public final LuckyGiftView luckyGiftView;

    /**
     * Taken from R.id.lucky_pound_banner.
     */
    @NonNull
    public final LuckyPoundBannerView luckyPoundBannerView;

    /**
     * Taken from R.id.lucky_pound.
     */
    @NonNull
    public final LuckyPoundView luckyPoundView;

    /**
     * Taken from R.id.ludo_view.
     */
    @NonNull
    public final LudoGameView ludoGameView;

    /**
     * Taken from R.id.message_view.
     */
    @NonNull
    public final MessageView messageView;

    /**
     * Taken from R.id.micro_container; the field is typed VideoMicroView, so the layout must
     * declare that class under this ID.
     */
    @NonNull
    public final VideoMicroView microContainer;

    /**
     * Taken from R.id.miv_info.
     */
    @NonNull
    public final MicroUserInfoView microUserInfoView;

    /**
     * Taken from R.id.online_view.
     */
    @NonNull
    public final OnlineMembersView onlineMembersView;

    /**
     * Taken from R.id.pk_page_info.
     */
    @NonNull
    public final PkPageDetailView pkPageInfoView;

    /**
     * Taken from R.id.pk_result, the last lookup before the root is cast for contentRootView.
     */
    @NonNull
    public final PkResultView pkResultView;

    /**
     * Taken from R.id.iv_room_bg.
     */
    @NonNull
    public final AppCompatImageView roomBgView;

    /**
     * Taken from R.id.ic_room_send_gift and typed as an SVGAImageView.
     */
    @NonNull
    public final SVGAImageView roomSendGiftView;

    /**
     * Taken from R.id.room_mission_view, the first lookup after contentRootView is set.
     */
    @NonNull
    public final RoomMissionUpdateView roomMissionView;

    /**
     * Taken from R.id.space_top and typed as the androidx.legacy Space.
     */
    @NonNull
    public final Space spaceTop;

    /**
     * Taken from R.id.iv_close.
     */
    @NonNull
    public final AppCompatImageView closeView;

    /**
     * Taken from R.id.iv_mission.
     */
    @NonNull
    public final AppCompatImageView missionView;

    /**
     * This stub and the four below are stored as the ViewStub objects themselves; this one comes
     * from R.id.view_stub_anim_view. Inflating a stub swaps it out of the hierarchy for its
     * layout, so after that the inflated view is not reachable through this field.
     */
    @NonNull
    public final ViewStub animViewStub;

    /**
     * Taken from R.id.view_stub_game_reward, which bind checks after the full banner stub,
     * although it is declared before it here.
     */
    @NonNull
    public final ViewStub gameRewardStub;

    /**
     * Taken from R.id.view_stub_full_banner.
     */
    @NonNull
    public final ViewStub fullBannerStub;

    /**
     * Taken from R.id.view_stub_gift_pager_selector.
     */
    @NonNull
    public final ViewStub giftPagerSelectorStub;

    /**
     * Taken from R.id.view_stub_input_msg, the last ID bind checks; only when it is found does
     * bind reach the constructor.
     */
    @NonNull
    public final ViewStub inputMsgStub;

    /**
     * Only bind calls this, after every argument has passed its null check. The parameter order
     * does not follow the field order, and contentRootView is passed in addition to rootView
     * although both are the same view. Several arguments share a type (three AppCompatImageView,
     * five ViewStub), so a swapped position here or in bind's call still compiles; a new view must
     * be inserted at matching positions in both places.
     */
    private VideoSlaveRoomDetailsBinding(@NonNull ConstraintRootView rootView,
                                         @NonNull VideoSlaveBottomView bottomView,
                                         @NonNull ClearScreenPointView clearScreenView,
                                         @NonNull ComingMsgView commingMsgView,
                                         @NonNull EnterTransitionView enterTransitionView,
                                         @NonNull GiftLazyView giftView,
                                         @NonNull RoomBannerViewPager roomBannerPager,
                                         @NonNull SVGAImageView roomSendGiftView,
                                         @NonNull AppCompatImageView closeView,
                                         @NonNull AppCompatImageView missionView,
                                         @NonNull AppCompatImageView roomBgView,
                                         @NonNull LuckyGiftView luckyGiftView,
                                         @NonNull LoadTransitionView loadTransitionView,
                                         @NonNull ValnoToFloatView valnoToFloatView,
                                         @NonNull ValnoToBannerView valnoToBannerView,
                                         @NonNull LuckyPoundView luckyPoundView,
                                         @NonNull LuckyPoundBannerView luckyPoundBannerView,
                                         @NonNull LudoGameView ludoGameView,
                                         @NonNull MessageView messageView,
                                         @NonNull VideoMicroView microContainer,
                                         @NonNull MicroUserInfoView microUserInfoView,
                                         @NonNull OnlineMembersView onlineMembersView,
                                         @NonNull PkPageDetailView pkPageInfoView,
                                         @NonNull PkResultView pkResultView,
                                         @NonNull ConstraintRootView contentRootView,
                                         @NonNull RoomMissionUpdateView roomMissionView,
                                         @NonNull Space spaceTop,
                                         @NonNull ScreenAddCoinNoticeView svgaAddCoinNoticeView,
                                         @NonNull DrawableTextView contributeNumView,
                                         @NonNull HourRankView hourRankView,
                                         @NonNull ViewStub animViewStub,
                                         @NonNull ViewStub fullBannerStub,
                                         @NonNull ViewStub gameRewardStub,
                                         @NonNull ViewStub giftPagerSelectorStub,
                                         @NonNull ViewStub inputMsgStub) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.clearScreenView = clearScreenView;
        this.commingMsgView = commingMsgView;
        this.enterTransitionView = enterTransitionView;
        this.giftView = giftView;
        this.roomBannerPager = roomBannerPager;
        this.roomSendGiftView = roomSendGiftView;
        this.closeView = closeView;
        this.missionView = missionView;
        this.roomBgView = roomBgView;
        this.luckyGiftView = luckyGiftView;
        this.loadTransitionView = loadTransitionView;
        // Field and parameter names differ here: the valnoToFloatView argument is stored in
        // valnoToView.
        this.valnoToView = valnoToFloatView;
        this.valnoToBannerView = valnoToBannerView;
        this.luckyPoundView = luckyPoundView;
        this.luckyPoundBannerView = luckyPoundBannerView;
        this.ludoGameView = ludoGameView;
        this.messageView = messageView;
        this.microContainer = microContainer;
        this.microUserInfoView = microUserInfoView;
        this.onlineMembersView = onlineMembersView;
        this.pkPageInfoView = pkPageInfoView;
        this.pkResultView = pkResultView;
        this.contentRootView = contentRootView;
        this.roomMissionView = roomMissionView;
        this.spaceTop = spaceTop;
        this.svgaAddCoinNoticeView = svgaAddCoinNoticeView;
        this.contributeNumView = contributeNumView;
        this.hourRankView = hourRankView;
        // The five stubs arrive in the order anim, full banner, game reward, gift pager selector,
        // input message, matching the order bind checks them.
        this.animViewStub = animViewStub;
        this.fullBannerStub = fullBannerStub;
        this.gameRewardStub = gameRewardStub;
        this.giftPagerSelectorStub = giftPagerSelectorStub;
        this.inputMsgStub = inputMsgStub;
    }

    /**
     * Delegates with no parent and no attachment. With a null parent, LayoutInflater gets no
     * parent LayoutParams for the root's layout_width and layout_height.
     */
    @NonNull
    public static VideoSlaveRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets LayoutInflater build the root's LayoutParams from the
     * parent's type, while attaching stays under this method's control.
     */
    @NonNull
    public static VideoSlaveRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent; bind needs that root to cast it to ConstraintRootView.
        View root = inflater.inflate(R.layout.fragment_video_slave_room_details, parent, false);
        // When attachToParent is true, parent must be non-null. A null parent fails with
        // NullPointerException at addView, after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after any attaching, so if a view is missing, bind throws while the root
        // is already a child of parent.
        return bind(root);
    }

    /**
     * Checks the required IDs one after another, each lookup nested inside the success of the
     * previous one; the order is alphabetical by ID name, from bottom_view to view_stub_input_msg.
     * Before each lookup, id is set to the ID about to be checked. When a lookup returns null,
     * control falls out of every nested block to the final throw with id still naming that view.
     * Only if all 33 lookups return non-null does the nesting reach the constructor.
     */
    @NonNull
    public static VideoSlaveRoomDetailsBinding bind(@NonNull View rootView) {
        // Seeded with the first ID so the message is right even when the very first lookup fails.
        int id = R.id.bottom_view;
        // The cast runs before the null check. A view found under this ID but of another class
        // throws ClassCastException rather than the missing-view error; a null result casts
        // without error.
        VideoSlaveBottomView bottomView = (VideoSlaveBottomView) ViewBindings.findChildViewById(rootView, R.id.bottom_view);
        if (bottomView != null) {
            id = R.id.clear_screen_view;
            ClearScreenPointView clearScreenView = (ClearScreenPointView) ViewBindings.findChildViewById(rootView, R.id.clear_screen_view);
            if (clearScreenView != null) {
                id = R.id.cmv_msg;
                ComingMsgView commingMsgView = (ComingMsgView) ViewBindings.findChildViewById(rootView, R.id.cmv_msg);
                if (commingMsgView != null) {
                    id = R.id.enter_transition_view;
                    EnterTransitionView enterTransitionView = (EnterTransitionView) ViewBindings.findChildViewById(rootView, R.id.enter_transition_view);
                    if (enterTransitionView != null) {
                        id = R.id.gift_view;
                        GiftLazyView giftView = (GiftLazyView) ViewBindings.findChildViewById(rootView, R.id.gift_view);
                        if (giftView != null) {
                            id = R.id.ic_room_banner;
                            RoomBannerViewPager roomBannerPager = (RoomBannerViewPager) ViewBindings.findChildViewById(rootView, R.id.ic_room_banner);
                            if (roomBannerPager != null) {
                                id = R.id.ic_room_send_gift;
                                SVGAImageView roomSendGiftView = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.ic_room_send_gift);
                                if (roomSendGiftView != null) {
                                    id = R.id.iv_close;
                                    AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                                    if (closeView != null) {
                                        id = R.id.iv_mission;
                                        AppCompatImageView missionView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mission);
                                        if (missionView != null) {
                                            id = R.id.iv_room_bg;
                                            AppCompatImageView roomBgView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_room_bg);
                                            if (roomBgView != null) {
                                                id = R.id.lgLuckyView;
                                                LuckyGiftView luckyGiftView = (LuckyGiftView) ViewBindings.findChildViewById(rootView, R.id.lgLuckyView);
                                                if (luckyGiftView != null) {
                                                    id = R.id.lt_view;
                                                    LoadTransitionView loadTransitionView = (LoadTransitionView) ViewBindings.findChildViewById(rootView, R.id.lt_view);
                                                    if (loadTransitionView != null) {
                                                        id = R.id.lucky_bag;
                                                        ValnoToFloatView valnoToView = (ValnoToFloatView) ViewBindings.findChildViewById(rootView, R.id.lucky_bag);
                                                        if (valnoToView != null) {
                                                            id = R.id.lucky_bag_banner;
                                                            ValnoToBannerView valnoToBannerView = (ValnoToBannerView) ViewBindings.findChildViewById(rootView, R.id.lucky_bag_banner);
                                                            if (valnoToBannerView != null) {
                                                                id = R.id.lucky_pound;
                                                                LuckyPoundView luckyPoundView = (LuckyPoundView) ViewBindings.findChildViewById(rootView, R.id.lucky_pound);
                                                                if (luckyPoundView != null) {
                                                                    id = R.id.lucky_pound_banner;
                                                                    LuckyPoundBannerView luckyPoundBannerView = (LuckyPoundBannerView) ViewBindings.findChildViewById(rootView, R.id.lucky_pound_banner);
                                                                    if (luckyPoundBannerView != null) {
                                                                        id = R.id.ludo_view;
                                                                        LudoGameView ludoGameView = (LudoGameView) ViewBindings.findChildViewById(rootView, R.id.ludo_view);
                                                                        if (ludoGameView != null) {
                                                                            id = R.id.message_view;
                                                                            MessageView messageView = (MessageView) ViewBindings.findChildViewById(rootView, R.id.message_view);
                                                                            if (messageView != null) {
                                                                                id = R.id.micro_container;
                                                                                VideoMicroView microContainer = (VideoMicroView) ViewBindings.findChildViewById(rootView, R.id.micro_container);
                                                                                if (microContainer != null) {
                                                                                    id = R.id.miv_info;
                                                                                    MicroUserInfoView microUserInfoView = (MicroUserInfoView) ViewBindings.findChildViewById(rootView, R.id.miv_info);
                                                                                    if (microUserInfoView != null) {
                                                                                        id = R.id.online_view;
                                                                                        OnlineMembersView onlineMembersView = (OnlineMembersView) ViewBindings.findChildViewById(rootView, R.id.online_view);
                                                                                        if (onlineMembersView != null) {
                                                                                            id = R.id.pk_page_info;
                                                                                            PkPageDetailView pkPageInfoView = (PkPageDetailView) ViewBindings.findChildViewById(rootView, R.id.pk_page_info);
                                                                                            if (pkPageInfoView != null) {
                                                                                                id = R.id.pk_result;
                                                                                                PkResultView pkResultView = (PkResultView) ViewBindings.findChildViewById(rootView, R.id.pk_result);
                                                                                                if (pkResultView != null) {
                                                                                                    // contentRootView needs no lookup and id is not
                                                                                                    // updated for it. If the root is not a
                                                                                                    // ConstraintRootView, this cast throws
                                                                                                    // ClassCastException, and only after the 23 lookups
                                                                                                    // above have succeeded.
                                                                                                    ConstraintRootView contentRootView = (ConstraintRootView) rootView;
                                                                                                    id = R.id.room_mission_view;
                                                                                                    RoomMissionUpdateView roomMissionView = (RoomMissionUpdateView) ViewBindings.findChildViewById(rootView, R.id.room_mission_view);
                                                                                                    if (roomMissionView != null) {
                                                                                                        id = R.id.space_top;
                                                                                                        Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, R.id.space_top);
                                                                                                        if (spaceTop != null) {
                                                                                                            id = R.id.svga_add_coin_notice;
                                                                                                            ScreenAddCoinNoticeView svgaAddCoinNoticeView = (ScreenAddCoinNoticeView) ViewBindings.findChildViewById(rootView, R.id.svga_add_coin_notice);
                                                                                                            if (svgaAddCoinNoticeView != null) {
                                                                                                                id = R.id.tv_contribute_num;
                                                                                                                DrawableTextView contributeNumView = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_contribute_num);
                                                                                                                if (contributeNumView != null) {
                                                                                                                    id = R.id.tv_hour;
                                                                                                                    HourRankView hourRankView = (HourRankView) ViewBindings.findChildViewById(rootView, R.id.tv_hour);
                                                                                                                    if (hourRankView != null) {
                                                                                                                        // The stubs are checked last. A stub that has been
                                                                                                                        // inflated is gone from the hierarchy, so these
                                                                                                                        // lookups expect a freshly inflated layout.
                                                                                                                        id = R.id.view_stub_anim_view;
                                                                                                                        ViewStub animViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_anim_view);
                                                                                                                        if (animViewStub != null) {
                                                                                                                            id = R.id.view_stub_full_banner;
                                                                                                                            ViewStub fullBannerStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_full_banner);
                                                                                                                            if (fullBannerStub != null) {
                                                                                                                                id = R.id.view_stub_game_reward;
                                                                                                                                ViewStub gameRewardStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_game_reward);
                                                                                                                                if (gameRewardStub != null) {
                                                                                                                                    id = R.id.view_stub_gift_pager_selector;
                                                                                                                                    ViewStub giftPagerSelectorStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_gift_pager_selector);
                                                                                                                                    if (giftPagerSelectorStub != null) {
                                                                                                                                        id = R.id.view_stub_input_msg;
                                                                                                                                        ViewStub inputMsgStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.view_stub_input_msg);
                                                                                                                                        if (inputMsgStub != null) {
                                                                                                                                            // The root is cast a second time here. The cast for
                                                                                                                                            // contentRootView has already succeeded, so this one
                                                                                                                                            // cannot fail, and both arguments carry the same
                                                                                                                                            // object.
                                                                                                                                            return new VideoSlaveRoomDetailsBinding((ConstraintRootView) rootView, bottomView,
                                                                                                                                                    clearScreenView, commingMsgView, enterTransitionView, giftView, roomBannerPager,
                                                                                                                                                    roomSendGiftView, closeView, missionView, roomBgView, luckyGiftView,
                                                                                                                                                    loadTransitionView, valnoToView, valnoToBannerView, luckyPoundView,
                                                                                                                                                    luckyPoundBannerView, ludoGameView, messageView, microContainer, microUserInfoView,
                                                                                                                                                    onlineMembersView, pkPageInfoView, pkResultView, contentRootView, roomMissionView,
                                                                                                                                                    spaceTop, svgaAddCoinNoticeView, contributeNumView, hourRankView, animViewStub,
                                                                                                                                                    fullBannerStub, gameRewardStub, giftPagerSelectorStub, inputMsgStub);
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
        // Reached only when some lookup returned null. getResourceName turns the stored int into
        // the package:type/entry form; for example, a missing cmv_msg gives a message ending in
        // id/cmv_msg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
