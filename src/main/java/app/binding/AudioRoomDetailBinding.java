/*
 * Holds typed references to the views of the audio room detail screen so callers can reach them
 * without repeated lookups. inflate builds the layout with no parent and hands its root to bind.
 * bind checks every required child id in a fixed order. It returns a fully filled binding when all
 * are present, and otherwise throws naming the first one missing. The root ConstraintLayout is
 * stored twice, as rootView and contentLayout, and most fields are ViewStubs that show nothing
 * until the caller inflates them. All fields are final, so one binding always refers to the views
 * found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.bottom.AudioBottomView;
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsEntryFloatView;
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView;
import com.garnozo.mobile.room.avroom.widget.msg.MessageView;
import com.garnozo.mobile.view.CustomAnimView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * getRoot is the one method overridden from androidx.viewbinding.ViewBinding; an instance belongs to a single inflated tree
 * and never rebinds to another.
 */
public final class AudioRoomDetailBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Cast from the view passed to bind, so it is the layout's root and the very same object as
     * contentLayout.
     */
    public final ConstraintLayout rootView;

    public final AudioBottomView bottomView;

    /**
     * Not a separate child view: bind passes the one cast root for both rootView and this field,
     * so anything done to one is done to the other.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Each ViewStub field refers to the stub itself. ViewStub.inflate removes the stub from its
     * parent and returns the new view, so after inflation this field no longer points into the
     * visible tree and the caller must keep the returned view.
     */
    public final ViewStub enterAnimViewStub;

    /**
     * Bound from id floatLiveEventBanner; the Stub suffix exists only in the field name.
     */
    public final ViewStub floatLiveEventBannerStub;

    /**
     * ivRoomBg and topicRenewSvga are only found and stored here; nothing is loaded or started in
     * them by this class.
     */
    public final SVGAImageView ivRoomBg;

    public final MessageView messageView;

    public final AudioMicroView microContainer;

    public final SVGAImageView topicRenewSvga;

    /**
     * Found under id vapBg as a CustomAnimView; like the SVGA views, nothing is configured on it
     * here.
     */
    public final CustomAnimView vapBg;

    public final ViewStub viewStubAnimView;

    public final ViewStub viewStubComingMsg;

    public final ViewStub viewStubCrazyGiftView;

    public final ViewStub viewStubFullBanner;

    public final ViewStub viewStubGameLevelComing;

    public final ViewStub viewStubGameReward;

    public final ViewStub viewStubGiftPagerSelector;

    public final ViewStub viewStubGiftView;

    public final ViewStub viewStubValnoToBanner;

    public final ViewStub viewStubValnoToFloat;

    public final ViewStub viewStubLuckyGiftView;

    public final ViewStub viewStubLuckyPound;

    public final ViewStub viewStubLuckyPoundBanner;

    public final ViewStub viewStubMusicPlayer;

    public final ViewStub viewStubPkConnectWait;

    public final ViewStub viewStubPkCountdown;

    public final ViewStub viewStubPkMiniDetail;

    public final ViewStub viewStubPkPageDetail;

    public final ViewStub viewStubPkResult;

    public final ViewStub viewStubPkStart;

    public final ViewStub viewStubRoomBanner;

    public final ViewStub viewStubRoomMissionFloat;
    /**
     * Only stores references and performs no null or type checks, so an instance built directly,
     * not through bind, keeps whatever views it is handed; the parameter order matches the field
     * order.
     */
    public AudioRoomDetailBinding(ConstraintLayout rootView, AudioBottomView bottomView,
            ConstraintLayout contentLayout, ViewStub enterAnimViewStub,
            ViewStub floatLiveEventBannerStub, SVGAImageView ivRoomBg, MessageView messageView,
            AudioMicroView microContainer, SVGAImageView topicRenewSvga, CustomAnimView vapBg,
            ViewStub viewStubAnimView, ViewStub viewStubComingMsg, ViewStub viewStubCrazyGiftView,
            ViewStub viewStubFullBanner, ViewStub viewStubGameLevelComing,
            ViewStub viewStubGameReward, ViewStub viewStubGiftPagerSelector,
            ViewStub viewStubGiftView, ViewStub viewStubValnoToBanner,
            ViewStub viewStubValnoToFloat, ViewStub viewStubLuckyGiftView,
            ViewStub viewStubLuckyPound, ViewStub viewStubLuckyPoundBanner,
            ViewStub viewStubMusicPlayer,
            ViewStub viewStubPkConnectWait, ViewStub viewStubPkCountdown,
            ViewStub viewStubPkMiniDetail, ViewStub viewStubPkPageDetail,
            ViewStub viewStubPkResult, ViewStub viewStubPkStart, ViewStub viewStubRoomBanner,
            ViewStub viewStubRoomMissionFloat) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.contentLayout = contentLayout;
        this.enterAnimViewStub = enterAnimViewStub;
        this.floatLiveEventBannerStub = floatLiveEventBannerStub;
        this.ivRoomBg = ivRoomBg;
        this.messageView = messageView;
        this.microContainer = microContainer;
        this.topicRenewSvga = topicRenewSvga;
        this.vapBg = vapBg;
        this.viewStubAnimView = viewStubAnimView;
        this.viewStubComingMsg = viewStubComingMsg;
        this.viewStubCrazyGiftView = viewStubCrazyGiftView;
        this.viewStubFullBanner = viewStubFullBanner;
        this.viewStubGameLevelComing = viewStubGameLevelComing;
        this.viewStubGameReward = viewStubGameReward;
        this.viewStubGiftPagerSelector = viewStubGiftPagerSelector;
        this.viewStubGiftView = viewStubGiftView;
        this.viewStubValnoToBanner = viewStubValnoToBanner;
        this.viewStubValnoToFloat = viewStubValnoToFloat;
        this.viewStubLuckyGiftView = viewStubLuckyGiftView;
        this.viewStubLuckyPound = viewStubLuckyPound;
        this.viewStubLuckyPoundBanner = viewStubLuckyPoundBanner;
        this.viewStubMusicPlayer = viewStubMusicPlayer;
        this.viewStubPkConnectWait = viewStubPkConnectWait;
        this.viewStubPkCountdown = viewStubPkCountdown;
        this.viewStubPkMiniDetail = viewStubPkMiniDetail;
        this.viewStubPkPageDetail = viewStubPkPageDetail;
        this.viewStubPkResult = viewStubPkResult;
        this.viewStubPkStart = viewStubPkStart;
        this.viewStubRoomBanner = viewStubRoomBanner;
        this.viewStubRoomMissionFloat = viewStubRoomMissionFloat;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
    /**
     * A null parent with attachToRoot false leaves the new tree unattached and ignores the root's
     * XML layout params, since there is no parent to build them for. Any missing child makes bind,
     * and so this method, throw NullPointerException.
     */
    public static AudioRoomDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_audio_room_detail, null, false));
    }
    /**
     * Expects the root of fragment_audio_room_detail: every id below must give a non-null view of
     * the cast type, and the root itself must be a ConstraintLayout.
     */
    public static AudioRoomDetailBinding bind(View rootView) {
        int id;
        // Each step assigns id before its check, so a break out of this labeled block leaves id
        // naming exactly the first view that came back null, which the code after the block
        // reports; falling through to the return means all checks passed.
        missingId: {
            id = R.id.bottom_view;
            // The result of ViewBindings.findChildViewById is cast before the null check, so a view of the wrong class
            // under this id raises ClassCastException rather than the missing-view error.
            AudioBottomView bottomView = (AudioBottomView) ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // The root cast comes after the bottom_view check, so a layout missing bottom_view
            // throws the missing-view error before the root's type is tested; a
            // non-ConstraintLayout root with bottom_view present fails here with
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // enter_anim_view is stored in a field named enterAnimViewStub; field names do not
            // always follow the id names.
            id = R.id.enter_anim_view;
            ViewStub enterAnimViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (enterAnimViewStub == null) {
                break missingId;
            }

            id = R.id.floatLiveEventBanner;
            ViewStub floatLiveEventBannerStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (floatLiveEventBannerStub == null) {
                break missingId;
            }

            id = R.id.iv_room_bg;
            SVGAImageView ivRoomBg = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoomBg == null) {
                break missingId;
            }

            id = R.id.liveEventsEntryView;
            LiveEventsEntryFloatView liveEventsEntryView = (LiveEventsEntryFloatView) ViewBindings.findChildViewById(rootView, id);
            if (liveEventsEntryView == null) {
                break missingId;
            }

            id = R.id.message_view;
            MessageView messageView = (MessageView) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.micro_container;
            AudioMicroView microContainer = (AudioMicroView) ViewBindings.findChildViewById(rootView, id);
            if (microContainer == null) {
                break missingId;
            }

            id = R.id.sp_msg_bottom;
            Space spMsgBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spMsgBottom == null) {
                break missingId;
            }

            id = R.id.sp_msg_top;
            Space spMsgTop = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spMsgTop == null) {
                break missingId;
            }

            id = R.id.space_top;
            Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.topicRenewSvga;
            SVGAImageView topicRenewSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (topicRenewSvga == null) {
                break missingId;
            }

            id = R.id.vapBg;
            CustomAnimView vapBg = (CustomAnimView) ViewBindings.findChildViewById(rootView, id);
            if (vapBg == null) {
                break missingId;
            }

            // The check order decides which id is reported when several are absent, but no step
            // depends on an earlier one; the stubs are checked in alphabetical order of their id
            // names.
            id = R.id.view_stub_anim_view;
            ViewStub viewStubAnimView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubAnimView == null) {
                break missingId;
            }

            id = R.id.view_stub_coming_msg;
            ViewStub viewStubComingMsg = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubComingMsg == null) {
                break missingId;
            }

            id = R.id.view_stub_crazy_gift_view;
            ViewStub viewStubCrazyGiftView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubCrazyGiftView == null) {
                break missingId;
            }

            id = R.id.view_stub_full_banner;
            ViewStub viewStubFullBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubFullBanner == null) {
                break missingId;
            }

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

            id = R.id.view_stub_gift_view;
            ViewStub viewStubGiftView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubGiftView == null) {
                break missingId;
            }

            id = R.id.view_stub_lucky_bag_banner;
            ViewStub viewStubValnoToBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubValnoToBanner == null) {
                break missingId;
            }

            id = R.id.view_stub_lucky_bag_float;
            ViewStub viewStubValnoToFloat = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubValnoToFloat == null) {
                break missingId;
            }

            id = R.id.view_stub_lucky_gift_view;
            ViewStub viewStubLuckyGiftView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubLuckyGiftView == null) {
                break missingId;
            }

            id = R.id.view_stub_lucky_pound;
            ViewStub viewStubLuckyPound = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubLuckyPound == null) {
                break missingId;
            }

            id = R.id.view_stub_lucky_pound_banner;
            ViewStub viewStubLuckyPoundBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubLuckyPoundBanner == null) {
                break missingId;
            }

            id = R.id.view_stub_ludo_game;
            ViewStub viewStubLudoGame = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubLudoGame == null) {
                break missingId;
            }

            id = R.id.view_stub_music_player;
            ViewStub viewStubMusicPlayer = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubMusicPlayer == null) {
                break missingId;
            }

            id = R.id.view_stub_pk_connect_wait;
            ViewStub viewStubPkConnectWait = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubPkConnectWait == null) {
                break missingId;
            }

            id = R.id.view_stub_pk_countdown;
            ViewStub viewStubPkCountdown = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubPkCountdown == null) {
                break missingId;
            }

            id = R.id.view_stub_pk_mini_detail;
            ViewStub viewStubPkMiniDetail = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubPkMiniDetail == null) {
                break missingId;
            }

            id = R.id.view_stub_pk_page_detail;
            ViewStub viewStubPkPageDetail = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubPkPageDetail == null) {
                break missingId;
            }

            // Example: if view_stub_pk_result and view_stub_room_banner are both absent, this
            // check runs first and breaks with id set to view_stub_pk_result. Only that name
            // reaches the message, and view_stub_room_banner is never checked.
            id = R.id.view_stub_pk_result;
            ViewStub viewStubPkResult = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubPkResult == null) {
                break missingId;
            }

            id = R.id.view_stub_pk_start;
            ViewStub viewStubPkStart = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubPkStart == null) {
                break missingId;
            }

            id = R.id.view_stub_room_banner;
            ViewStub viewStubRoomBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubRoomBanner == null) {
                break missingId;
            }

            id = R.id.view_stub_room_mission_float;
            ViewStub viewStubRoomMissionFloat = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubRoomMissionFloat == null) {
                break missingId;
            }

            // Arguments follow the constructor's order with the root given twice, for rootView and
            // contentLayout; the ViewStub arguments share one type, so a swapped pair would still
            // compile and bind the wrong stubs.
            return new AudioRoomDetailBinding(constraintLayout, bottomView,
                    constraintLayout, enterAnimViewStub, floatLiveEventBannerStub, ivRoomBg,
                    messageView, microContainer, topicRenewSvga, vapBg, viewStubAnimView,
                    viewStubComingMsg, viewStubCrazyGiftView, viewStubFullBanner,
                    viewStubGameLevelComing, viewStubGameReward, viewStubGiftPagerSelector,
                    viewStubGiftView, viewStubValnoToBanner, viewStubValnoToFloat,
                    viewStubLuckyGiftView, viewStubLuckyPound, viewStubLuckyPoundBanner,
                    viewStubMusicPlayer,
                    viewStubPkConnectWait, viewStubPkCountdown, viewStubPkMiniDetail,
                    viewStubPkPageDetail, viewStubPkResult, viewStubPkStart, viewStubRoomBanner,
                    viewStubRoomMissionFloat);
        }
        // Reached only by a break; getResourceName renders id as package:type/entry, and it throws
        // Resources.NotFoundException instead if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: any missing view ends here, and a missing
        // message_view, for example, gives a message ending in id/message_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
