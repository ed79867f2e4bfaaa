/*
 * Inflates the fragment_video_slave_multi_room_detail layout, or binds an existing copy of it, and
 * resolves twenty-eight child views of a video multi-seat room screen into final fields, so
 * callers reach them without repeated id lookups. The inflate overloads create the view tree and
 * hand its root to bind. Bind looks up each required child in a fixed order and throws if any is
 * absent, so a binding object exists only when every view was found. The ViewStub fields give
 * callers placeholders that can be inflated later, while the other fields point at widgets that
 * already exist. Every field is set once in the private constructor and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.legacy.widget.Space;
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
import com.garnozo.mobile.room.avroom.widget.room.RoomMissionUpdateView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.qualerix.screen.View.ConstraintRootView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind, because the constructor is private, and every field is non-null
 * because bind refuses to construct as soon as one lookup returns null.
 */
public final class VideoSlaveMultiRoomDetailBinding {
    public final VideoSlaveBottomView bottomView;
    public final ClearScreenPointView clearScreenView;
    /**
     * Receives the constructor's first argument. Bind fills it with the same root object it also
     * passes as rootView2, so rootLayout and rootView refer to one view.
     */
    private final ConstraintRootView rootLayout;
    public final ComingMsgView comingMsgView;
    public final GiftLazyView giftView;
    public final RoomBannerViewPager roomBannerPager;
    public final SVGAImageView sendGiftView;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView missionIcon;
    public final LuckyGiftView luckyGiftView;
    public final ValnoToFloatView valnoToFloat;
    public final ValnoToBannerView valnoToBanner;
    public final LuckyPoundView luckyPoundView;
    public final LuckyPoundBannerView luckyPoundBanner;
    public final LudoGameView ludoView;
    public final MessageView messageView;
    public final VideoMultiMicroView microContainer;
    public final MicroUserInfoView microUserInfo;
    public final OnlineMembersView onlineView;
    /**
     * Public handle to the layout root. It is typed as ConstraintRootView because bind casts the
     * root to that type, and it is the same object as rootLayout.
     */
    public final ConstraintRootView rootView;
    public final RoomMissionUpdateView missionView;
    public final Space spaceTop;
    public final ScreenAddCoinNoticeView addCoinNotice;
    public final DrawableTextView contributeNum;
    public final HourRankView hourView;
    /**
     * A ViewStub stands in for a layout that is inflated on demand. After inflate() the stub
     * removes itself from the hierarchy, so these fields keep pointing at the stub and not at the
     * inflated view.
     */
    public final ViewStub animViewStub;
    public final ViewStub fullBannerStub;
    public final ViewStub gameRewardStub;
    public final ViewStub giftPagerStub;
    public final ViewStub inputMsgStub;

    /**
     * Parameter order matters: rootView fills the private rootLayout, rootView2 fills the public
     * rootView, and the rest follow the field list. Bind passes arguments in exactly this order.
     * If either side is reordered where types match, views go silently into the wrong fields; for
     * example, closeButton and missionIcon are both AppCompatImageView.
     */
    private VideoSlaveMultiRoomDetailBinding(ConstraintRootView rootView, VideoSlaveBottomView bottomView, ClearScreenPointView clearScreenView, ComingMsgView comingMsgView, GiftLazyView giftView, RoomBannerViewPager roomBannerPager, SVGAImageView sendGiftView, AppCompatImageView closeButton, AppCompatImageView missionIcon, LuckyGiftView luckyGiftView, ValnoToFloatView valnoToFloat, ValnoToBannerView valnoToBanner, LuckyPoundView luckyPoundView, LuckyPoundBannerView luckyPoundBanner, LudoGameView ludoView, MessageView messageView, VideoMultiMicroView microContainer, MicroUserInfoView microUserInfo, OnlineMembersView onlineView, ConstraintRootView rootView2, RoomMissionUpdateView missionView, Space spaceTop, ScreenAddCoinNoticeView addCoinNotice, DrawableTextView contributeNum, HourRankView hourView, ViewStub animViewStub, ViewStub fullBannerStub, ViewStub gameRewardStub, ViewStub giftPagerStub, ViewStub inputMsgStub) {
        this.rootLayout = rootView;
        this.bottomView = bottomView;
        this.clearScreenView = clearScreenView;
        this.comingMsgView = comingMsgView;
        this.giftView = giftView;
        this.roomBannerPager = roomBannerPager;
        this.sendGiftView = sendGiftView;
        this.closeButton = closeButton;
        this.missionIcon = missionIcon;
        this.luckyGiftView = luckyGiftView;
        this.valnoToFloat = valnoToFloat;
        this.valnoToBanner = valnoToBanner;
        this.luckyPoundView = luckyPoundView;
        this.luckyPoundBanner = luckyPoundBanner;
        this.ludoView = ludoView;
        this.messageView = messageView;
        this.microContainer = microContainer;
        this.microUserInfo = microUserInfo;
        this.onlineView = onlineView;
        this.rootView = rootView2;
        this.missionView = missionView;
        this.spaceTop = spaceTop;
        this.addCoinNotice = addCoinNotice;
        this.contributeNum = contributeNum;
        this.hourView = hourView;
        this.animViewStub = animViewStub;
        this.fullBannerStub = fullBannerStub;
        this.gameRewardStub = gameRewardStub;
        this.giftPagerStub = giftPagerStub;
        this.inputMsgStub = inputMsgStub;
    }

    /**
     * Builds a detached tree; same as inflate(inflater, null, false), so the root gets no layout
     * params from a parent.
     */
    public static VideoSlaveMultiRoomDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * params. Attaching is done by hand afterwards, which keeps bind receiving the layout's own
     * root rather than the parent. When attachToParent is true, parent must be non-null, otherwise
     * addView is invoked on null.
     */
    public static VideoSlaveMultiRoomDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_slave_multi_room_detail, parent, false);
        if (attachToParent) {
            // Attaching before bind does not change which views are found, because bind searches
            // only beneath root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required view is searched beneath rootView2 by id. The id variable is updated before
     * every lookup, so when a lookup returns null, control falls out of the nested ifs to the
     * throw with id naming exactly the view that failed. For example, if bottom_view and
     * clear_screen_view are found but cmv_msg is absent, id holds R.id.cmv_msg. Lookups stop at
     * the first missing view, so later ones are never checked.
     */
    public static VideoSlaveMultiRoomDetailBinding bind(View rootView2) {
        int id = R.id.bottom_view;
        // findChildViewById searches the children of the given root, not the root itself, and
        // yields null when nothing matches. If a view with this id exists but has another type,
        // the cast throws ClassCastException rather than the NullPointerException below.
        VideoSlaveBottomView bottomView2 = (VideoSlaveBottomView) ViewBindings.findChildViewById(rootView2, R.id.bottom_view);
        if (bottomView2 != null) {
            id = R.id.clear_screen_view;
            ClearScreenPointView clearScreenView2 = (ClearScreenPointView) ViewBindings.findChildViewById(rootView2, R.id.clear_screen_view);
            if (clearScreenView2 != null) {
                id = R.id.cmv_msg;
                ComingMsgView comingMsgView2 = (ComingMsgView) ViewBindings.findChildViewById(rootView2, R.id.cmv_msg);
                if (comingMsgView2 != null) {
                    id = R.id.gift_view;
                    GiftLazyView giftView2 = (GiftLazyView) ViewBindings.findChildViewById(rootView2, R.id.gift_view);
                    if (giftView2 != null) {
                        id = R.id.ic_room_banner;
                        RoomBannerViewPager roomBannerPager2 = (RoomBannerViewPager) ViewBindings.findChildViewById(rootView2, R.id.ic_room_banner);
                        if (roomBannerPager2 != null) {
                            id = R.id.ic_room_send_gift;
                            SVGAImageView sendGiftView2 = (SVGAImageView) ViewBindings.findChildViewById(rootView2, R.id.ic_room_send_gift);
                            if (sendGiftView2 != null) {
                                id = R.id.iv_close;
                                AppCompatImageView closeButton2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_close);
                                if (closeButton2 != null) {
                                    id = R.id.iv_mission;
                                    AppCompatImageView missionIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_mission);
                                    if (missionIcon2 != null) {
                                        id = R.id.lgLuckyView;
                                        LuckyGiftView luckyGiftView2 = (LuckyGiftView) ViewBindings.findChildViewById(rootView2, R.id.lgLuckyView);
                                        if (luckyGiftView2 != null) {
                                            id = R.id.lucky_bag;
                                            ValnoToFloatView valnoToFloat2 = (ValnoToFloatView) ViewBindings.findChildViewById(rootView2, R.id.lucky_bag);
                                            if (valnoToFloat2 != null) {
                                                id = R.id.lucky_bag_banner;
                                                ValnoToBannerView valnoToBanner2 = (ValnoToBannerView) ViewBindings.findChildViewById(rootView2, R.id.lucky_bag_banner);
                                                if (valnoToBanner2 != null) {
                                                    id = R.id.lucky_pound;
                                                    LuckyPoundView luckyPoundView2 = (LuckyPoundView) ViewBindings.findChildViewById(rootView2, R.id.lucky_pound);
                                                    if (luckyPoundView2 != null) {
                                                        id = R.id.lucky_pound_banner;
                                                        LuckyPoundBannerView luckyPoundBanner2 = (LuckyPoundBannerView) ViewBindings.findChildViewById(rootView2, R.id.lucky_pound_banner);
                                                        if (luckyPoundBanner2 != null) {
                                                            id = R.id.ludo_view;
                                                            LudoGameView ludoView2 = (LudoGameView) ViewBindings.findChildViewById(rootView2, R.id.ludo_view);
                                                            if (ludoView2 != null) {
                                                                id = R.id.message_view;
                                                                MessageView messageView2 = (MessageView) ViewBindings.findChildViewById(rootView2, R.id.message_view);
                                                                if (messageView2 != null) {
                                                                    id = R.id.micro_container;
                                                                    VideoMultiMicroView microContainer2 = (VideoMultiMicroView) ViewBindings.findChildViewById(rootView2, R.id.micro_container);
                                                                    if (microContainer2 != null) {
                                                                        id = R.id.miv_info;
                                                                        MicroUserInfoView microUserInfo2 = (MicroUserInfoView) ViewBindings.findChildViewById(rootView2, R.id.miv_info);
                                                                        if (microUserInfo2 != null) {
                                                                            id = R.id.online_view;
                                                                            OnlineMembersView onlineView2 = (OnlineMembersView) ViewBindings.findChildViewById(rootView2, R.id.online_view);
                                                                            if (onlineView2 != null) {
                                                                                // The root itself is cast only here, after the first
                                                                                // eighteen children were found. A root that is not a
                                                                                // ConstraintRootView raises ClassCastException
                                                                                // instead of the missing-view exception.
                                                                                ConstraintRootView constraintRootView = (ConstraintRootView) rootView2;
                                                                                id = R.id.room_mission_view;
                                                                                RoomMissionUpdateView missionView2 = (RoomMissionUpdateView) ViewBindings.findChildViewById(rootView2, R.id.room_mission_view);
                                                                                if (missionView2 != null) {
                                                                                    id = R.id.space_top;
                                                                                    // Space is a layout-only view used for positioning,
                                                                                    // yet it is required like the others, so a layout
                                                                                    // without space_top still fails bind.
                                                                                    Space spaceTop2 = (Space) ViewBindings.findChildViewById(rootView2, R.id.space_top);
                                                                                    if (spaceTop2 != null) {
                                                                                        id = R.id.svga_add_coin_notice;
                                                                                        ScreenAddCoinNoticeView addCoinNotice2 = (ScreenAddCoinNoticeView) ViewBindings.findChildViewById(rootView2, R.id.svga_add_coin_notice);
                                                                                        if (addCoinNotice2 != null) {
                                                                                            id = R.id.tv_contribute_num;
                                                                                            DrawableTextView contributeNum2 = (DrawableTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_contribute_num);
                                                                                            if (contributeNum2 != null) {
                                                                                                id = R.id.tv_hour;
                                                                                                HourRankView hourView2 = (HourRankView) ViewBindings.findChildViewById(rootView2, R.id.tv_hour);
                                                                                                if (hourView2 != null) {
                                                                                                    id = R.id.view_stub_anim_view;
                                                                                                    // Stubs are looked up like any other view. An
                                                                                                    // inflated stub has left the tree, so binding a root
                                                                                                    // whose stubs were already inflated throws at that
                                                                                                    // stub.
                                                                                                    ViewStub animViewStub2 = (ViewStub) ViewBindings.findChildViewById(rootView2, R.id.view_stub_anim_view);
                                                                                                    if (animViewStub2 != null) {
                                                                                                        id = R.id.view_stub_full_banner;
                                                                                                        ViewStub fullBannerStub2 = (ViewStub) ViewBindings.findChildViewById(rootView2, R.id.view_stub_full_banner);
                                                                                                        if (fullBannerStub2 != null) {
                                                                                                            id = R.id.view_stub_game_reward;
                                                                                                            ViewStub gameRewardStub2 = (ViewStub) ViewBindings.findChildViewById(rootView2, R.id.view_stub_game_reward);
                                                                                                            if (gameRewardStub2 != null) {
                                                                                                                id = R.id.view_stub_gift_pager_selector;
                                                                                                                ViewStub giftPagerStub2 = (ViewStub) ViewBindings.findChildViewById(rootView2, R.id.view_stub_gift_pager_selector);
                                                                                                                if (giftPagerStub2 != null) {
                                                                                                                    id = R.id.view_stub_input_msg;
                                                                                                                    ViewStub inputMsgStub2 = (ViewStub) ViewBindings.findChildViewById(rootView2, R.id.view_stub_input_msg);
                                                                                                                    if (inputMsgStub2 != null) {
                                                                                                                        // Reached only when all twenty-eight lookups
                                                                                                                        // succeeded. constraintRootView is passed twice,
                                                                                                                        // filling both rootLayout and rootView.
                                                                                                                        return new VideoSlaveMultiRoomDetailBinding(constraintRootView, bottomView2, clearScreenView2, comingMsgView2, giftView2, roomBannerPager2, sendGiftView2, closeButton2, missionIcon2, luckyGiftView2, valnoToFloat2, valnoToBanner2, luckyPoundView2, luckyPoundBanner2, ludoView2, messageView2, microContainer2, microUserInfo2, onlineView2, constraintRootView, missionView2, spaceTop2, addCoinNotice2, contributeNum2, hourView2, animViewStub2, fullBannerStub2, gameRewardStub2, giftPagerStub2, inputMsgStub2);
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
        // getResourceName turns the id into its package-qualified form, so the message names the
        // entry, such as id/cmv_msg. NullPointerException is unchecked, so callers are not forced
        // to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
