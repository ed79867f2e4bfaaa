/*
 * Wraps the fragment_video_master_multi_room_detail layout, whose top view is a ConstraintLayout,
 * and keeps typed references to its twenty-five room widgets and five ViewStub placeholders.
 * inflateAttach inflates the layout, attaches it only on request, and hands it to bind. bind looks
 * up every child in one fixed order and builds the binding only when all thirty lookups give
 * non-null results. Otherwise it throws a NullPointerException naming the first view that was
 * missing. All fields are final and set once, so a binding is a snapshot of one inflated view
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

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
import com.garnozo.mobile.room.avroom.widget.room.RoomMissionUpdateView;
import com.qualerix.androidx.widget.DrawableTextView;

public final class VideoMasterDetailBinding {
    /**
     * Private, with no getter here; the same object is also exposed through the public layout
     * field.
     */
    private final ConstraintLayout root;
    public final VideoMasterBottomView bottomView;
    public final Chronometer chronometer;
    /**
     * Holds the same ConstraintLayout instance as root, because bind passes the cast top view for
     * both arguments.
     */
    public final ConstraintLayout layout;
    public final ComingMsgView comingMsgView;
    public final GiftLazyView giftView;
    public final RoomBannerViewPager roomBanner;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView missionIcon;
    public final LuckyGiftView luckyGiftView;
    public final LinearLayout livingDurationLayout;
    public final ValnoToFloatView valnoToFloat;
    public final ValnoToBannerView valnoToBanner;
    public final LuckyPoundView luckyPound;
    public final LuckyPoundBannerView luckyPoundBanner;
    public final LudoGameView ludoGame;
    public final MessageView messageView;
    public final MicContainerView micContainer;
    public final VideoMultiMicroView multiMicro;
    public final MicroUserInfoView microUserInfo;
    public final MusicPlayerView musicPlayer;
    public final OnlineMembersView onlineMembers;
    public final RoomMissionUpdateView roomMission;
    public final Space topSpace;
    public final ScreenAddCoinNoticeView addCoinNotice;
    public final DrawableTextView contributeNum;
    public final HourRankView hourRank;
    /**
     * The five stubs are held as ViewStub references. Once a stub is inflated, the platform
     * replaces it in its parent, so these fields keep pointing at the removed placeholder rather
     * than at the inflated content.
     */
    public final ViewStub animViewStub;
    public final ViewStub fullBannerStub;
    public final ViewStub gameRewardStub;
    public final ViewStub giftPagerStub;
    public final ViewStub inputMsgStub;

    /**
     * Stores its arguments with no checks of its own. It is private and only called from bind
     * after every argument has passed a null check, so no field of a built binding is ever null.
     */
    private VideoMasterDetailBinding(ConstraintLayout root,
                                     VideoMasterBottomView bottomView,
                                     Chronometer chronometer,
                                     ConstraintLayout layout,
                                     ComingMsgView comingMsgView,
                                     GiftLazyView giftView,
                                     RoomBannerViewPager roomBanner,
                                     AppCompatImageView closeIcon,
                                     AppCompatImageView missionIcon,
                                     LuckyGiftView luckyGiftView,
                                     LinearLayout livingDurationLayout,
                                     ValnoToFloatView valnoToFloat,
                                     ValnoToBannerView valnoToBanner,
                                     LuckyPoundView luckyPound,
                                     LuckyPoundBannerView luckyPoundBanner,
                                     LudoGameView ludoGame,
                                     MessageView messageView,
                                     MicContainerView micContainer,
                                     VideoMultiMicroView multiMicro,
                                     MicroUserInfoView microUserInfo,
                                     MusicPlayerView musicPlayer,
                                     OnlineMembersView onlineMembers,
                                     RoomMissionUpdateView roomMission,
                                     Space topSpace,
                                     ScreenAddCoinNoticeView addCoinNotice,
                                     DrawableTextView contributeNum,
                                     HourRankView hourRank,
                                     ViewStub animViewStub,
                                     ViewStub fullBannerStub,
                                     ViewStub gameRewardStub,
                                     ViewStub giftPagerStub,
                                     ViewStub inputMsgStub) {
        this.root = root;
        this.bottomView = bottomView;
        this.chronometer = chronometer;
        this.layout = layout;
        this.comingMsgView = comingMsgView;
        this.giftView = giftView;
        this.roomBanner = roomBanner;
        this.closeIcon = closeIcon;
        this.missionIcon = missionIcon;
        this.luckyGiftView = luckyGiftView;
        this.livingDurationLayout = livingDurationLayout;
        this.valnoToFloat = valnoToFloat;
        this.valnoToBanner = valnoToBanner;
        this.luckyPound = luckyPound;
        this.luckyPoundBanner = luckyPoundBanner;
        this.ludoGame = ludoGame;
        this.messageView = messageView;
        this.micContainer = micContainer;
        this.multiMicro = multiMicro;
        this.microUserInfo = microUserInfo;
        this.musicPlayer = musicPlayer;
        this.onlineMembers = onlineMembers;
        this.roomMission = roomMission;
        this.topSpace = topSpace;
        this.addCoinNotice = addCoinNotice;
        this.contributeNum = contributeNum;
        this.hourRank = hourRank;
        this.animViewStub = animViewStub;
        this.fullBannerStub = fullBannerStub;
        this.gameRewardStub = gameRewardStub;
        this.giftPagerStub = giftPagerStub;
        this.inputMsgStub = inputMsgStub;
    }

    /**
     * The caller supplies the parent and decides whether the new tree joins it. A binding is
     * returned either way, and the tree is attached only when attachToParent is true.
     */
    public static VideoMasterDetailBinding inflateAttach(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with attach set to false lets this method control attachment through the
        // explicit addView below, instead of having the inflater attach the tree.
        View view = inflater.inflate(R.layout.fragment_video_master_multi_room_detail, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null, so
            // callers that attach must pass a real parent.
            parent.addView(view);
        }
        // bind runs after any addView, so a missing-view failure is thrown after the tree may
        // already sit inside the parent.
        return bind(view);
    }

    /**
     * Builds the binding from an already inflated tree. The top view must be a ConstraintLayout,
     * since it is cast without a lookup, and every listed child must yield a non-null result of
     * the expected type.
     */
    public static VideoMasterDetailBinding bind(View view) {
        // id always holds the id of the lookup in progress, so the exception at the end reports
        // exactly the view whose check failed.
        int id = R.id.bottom_view;
        VideoMasterBottomView bottomView = (VideoMasterBottomView) ViewBindings.findChildViewById(view, R.id.bottom_view);
        if (bottomView != null) {
            // The chronometer id is read from a different package's R class than the other ids, so
            // the layout must use the id name that the other R class defines.
            id = R.id.chronometer;
            // Each cast is applied before its null check. A view present under the right id but of
            // another class fails here with ClassCastException, not with the missing-view message.
            Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(view, R.id.chronometer);
            if (chronometer != null) {
                // The layout comes from casting the passed view itself rather than from a child
                // lookup, so it has no null check and needs no id update.
                ConstraintLayout layout = (ConstraintLayout) view;
                id = R.id.cmv_msg;
                ComingMsgView comingMsgView = (ComingMsgView) ViewBindings.findChildViewById(view, R.id.cmv_msg);
                if (comingMsgView != null) {
                    id = R.id.gift_view;
                    // From here on every step follows the same shape: set id, look up and cast,
                    // then test for null. The first null skips every later lookup, so if several
                    // views are missing only the earliest in this order is reported.
                    GiftLazyView giftView = (GiftLazyView) ViewBindings.findChildViewById(view, R.id.gift_view);
                    if (giftView != null) {
                        id = R.id.ic_room_banner;
                        RoomBannerViewPager roomBanner = (RoomBannerViewPager) ViewBindings.findChildViewById(view, R.id.ic_room_banner);
                        if (roomBanner != null) {
                            id = R.id.iv_close;
                            // Example of the reporting order: if iv_close and lucky_bag are both
                            // absent, id is R.id.iv_close when the chain stops here, and lucky_bag
                            // is never checked.
                            AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                            if (closeIcon != null) {
                                id = R.id.iv_mission;
                                AppCompatImageView missionIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_mission);
                                if (missionIcon != null) {
                                    id = R.id.lgLuckyView;
                                    LuckyGiftView luckyGiftView = (LuckyGiftView) ViewBindings.findChildViewById(view, R.id.lgLuckyView);
                                    if (luckyGiftView != null) {
                                        id = R.id.ll_living_duration;
                                        LinearLayout livingDurationLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_living_duration);
                                        if (livingDurationLayout != null) {
                                            id = R.id.lucky_bag;
                                            ValnoToFloatView valnoToFloat = (ValnoToFloatView) ViewBindings.findChildViewById(view, R.id.lucky_bag);
                                            if (valnoToFloat != null) {
                                                id = R.id.lucky_bag_banner;
                                                ValnoToBannerView valnoToBanner = (ValnoToBannerView) ViewBindings.findChildViewById(view, R.id.lucky_bag_banner);
                                                if (valnoToBanner != null) {
                                                    id = R.id.lucky_pound;
                                                    LuckyPoundView luckyPound = (LuckyPoundView) ViewBindings.findChildViewById(view, R.id.lucky_pound);
                                                    if (luckyPound != null) {
                                                        id = R.id.lucky_pound_banner;
                                                        LuckyPoundBannerView luckyPoundBanner = (LuckyPoundBannerView) ViewBindings.findChildViewById(view, R.id.lucky_pound_banner);
                                                        if (luckyPoundBanner != null) {
                                                            id = R.id.ludo_view;
                                                            LudoGameView ludoGame = (LudoGameView) ViewBindings.findChildViewById(view, R.id.ludo_view);
                                                            if (ludoGame != null) {
                                                                id = R.id.message_view;
                                                                MessageView messageView = (MessageView) ViewBindings.findChildViewById(view, R.id.message_view);
                                                                if (messageView != null) {
                                                                    id = R.id.mic_container_view;
                                                                    MicContainerView micContainer = (MicContainerView) ViewBindings.findChildViewById(view, R.id.mic_container_view);
                                                                    if (micContainer != null) {
                                                                        id = R.id.micro_container;
                                                                        VideoMultiMicroView multiMicro = (VideoMultiMicroView) ViewBindings.findChildViewById(view, R.id.micro_container);
                                                                        if (multiMicro != null) {
                                                                            id = R.id.miv_info;
                                                                            MicroUserInfoView microUserInfo = (MicroUserInfoView) ViewBindings.findChildViewById(view, R.id.miv_info);
                                                                            if (microUserInfo != null) {
                                                                                id = R.id.music_play;
                                                                                MusicPlayerView musicPlayer = (MusicPlayerView) ViewBindings.findChildViewById(view, R.id.music_play);
                                                                                if (musicPlayer != null) {
                                                                                    id = R.id.online_view;
                                                                                    OnlineMembersView onlineMembers = (OnlineMembersView) ViewBindings.findChildViewById(view, R.id.online_view);
                                                                                    if (onlineMembers != null) {
                                                                                        id = R.id.room_mission_view;
                                                                                        RoomMissionUpdateView roomMission = (RoomMissionUpdateView) ViewBindings.findChildViewById(view, R.id.room_mission_view);
                                                                                        if (roomMission != null) {
                                                                                            id = R.id.space_top;
                                                                                            // A Space from the legacy support widgets; it is
                                                                                            // checked like the other views even though it only
                                                                                            // takes up layout room.
                                                                                            Space topSpace = (Space) ViewBindings.findChildViewById(view, R.id.space_top);
                                                                                            if (topSpace != null) {
                                                                                                id = R.id.svga_add_coin_notice;
                                                                                                // Typed as ScreenAddCoinNoticeView, so the view with
                                                                                                // this id in the layout must be that class or a
                                                                                                // subclass for the cast to succeed.
                                                                                                ScreenAddCoinNoticeView addCoinNotice = (ScreenAddCoinNoticeView) ViewBindings.findChildViewById(view, R.id.svga_add_coin_notice);
                                                                                                if (addCoinNotice != null) {
                                                                                                    id = R.id.tv_contribute_num;
                                                                                                    DrawableTextView contributeNum = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.tv_contribute_num);
                                                                                                    if (contributeNum != null) {
                                                                                                        id = R.id.tv_hour;
                                                                                                        HourRankView hourRank = (HourRankView) ViewBindings.findChildViewById(view, R.id.tv_hour);
                                                                                                        if (hourRank != null) {
                                                                                                            id = R.id.view_stub_anim_view;
                                                                                                            // The stubs are looked up like ordinary children.
                                                                                                            // They must still be uninflated when bind runs,
                                                                                                            // because an inflated ViewStub is no longer in the
                                                                                                            // tree and its lookup would give null.
                                                                                                            ViewStub animViewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_anim_view);
                                                                                                            if (animViewStub != null) {
                                                                                                                id = R.id.view_stub_full_banner;
                                                                                                                ViewStub fullBannerStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_full_banner);
                                                                                                                if (fullBannerStub != null) {
                                                                                                                    id = R.id.view_stub_game_reward;
                                                                                                                    ViewStub gameRewardStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_game_reward);
                                                                                                                    if (gameRewardStub != null) {
                                                                                                                        id = R.id.view_stub_gift_pager_selector;
                                                                                                                        ViewStub giftPagerStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_gift_pager_selector);
                                                                                                                        if (giftPagerStub != null) {
                                                                                                                            id = R.id.view_stub_input_msg;
                                                                                                                            // Last required lookup. Only when this one is also
                                                                                                                            // non-null does construction happen; any null before
                                                                                                                            // it falls through to the throw.
                                                                                                                            ViewStub inputMsgStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub_input_msg);
                                                                                                                            if (inputMsgStub != null) {
                                                                                                                                // layout appears twice, once as root and once as the
                                                                                                                                // public layout field, so both fields refer to the
                                                                                                                                // same top-level ConstraintLayout.
                                                                                                                                return new VideoMasterDetailBinding(layout, bottomView, chronometer, layout, comingMsgView, giftView, roomBanner, closeIcon, missionIcon, luckyGiftView, livingDurationLayout, valnoToFloat, valnoToBanner, luckyPound, luckyPoundBanner, ludoGame, messageView, micContainer, multiMicro, microUserInfo, musicPlayer, onlineMembers, roomMission, topSpace, addCoinNotice, contributeNum, hourRank, animViewStub, fullBannerStub, gameRewardStub, giftPagerStub, inputMsgStub);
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
        // Reached only when a lookup gave null. getResourceName turns the saved id into its full
        // package:type/entry name. An id missing from the app's resources would make this call
        // throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static VideoMasterDetailBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the inflated tree gets no parent layout params and is never attached.
        // The caller must add getRoot-equivalent layout to a container itself.
        return inflateAttach(inflater, null, false);
    }
}
