/*
 * Produces views of a VideoRoomSlaveMultiDetailFragment on demand for callers holding it as a
 * Function0, with type choosing what invoke returns. Types 0 to 4 each return one element of the
 * fragment's binding: four view stubs and the enter animation view. Any other type returns a fixed
 * set of twelve room views passed through listOf. Everything is read at invoke time, so results
 * follow the fragment's current binding and getters and are null while the binding is null.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.FragmentVideoSlaveMultiRoomDetailBinding;
import kotlin.jvm.functions.Function0;
import com.garnozo.mobile.room.avroom.widget.bottom.BaseBottomView;
import com.garnozo.mobile.room.avroom.widget.enter.ClearScreenPointView;
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView;
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView;
import com.garnozo.mobile.room.avroom.widget.msg.MessageView;
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView;
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView;
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager;
import com.garnozo.mobile.room.avroom.widget.room.RoomGiftHallEntryView;
import com.qualerix.androidx.widget.DrawableTextView;

public final class SlaveMultiViewsSupplier implements Function0 {

    /**
     * Every invoke reads this fragment's current binding and getters, not values captured at
     * construction.
     */
    public final VideoRoomSlaveMultiDetailFragment fragment;
    /**
     * 0 gives the full banner stub, 1 the anim stub, 2 the enter anim view, 3 the game reward
     * stub, 4 the gift pager selector stub, and any other value gives the view list.
     */
    public final int type;

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // A null binding makes each single-view type return null instead of throwing.
                FragmentVideoSlaveMultiRoomDetailBinding binding = fragment.binding;
                return binding != null ? binding.viewStubFullBanner : null;
            case 1:
                FragmentVideoSlaveMultiRoomDetailBinding binding1 = fragment.binding;
                return binding1 != null ? binding1.viewStubAnimView : null;
            case 2:
                FragmentVideoSlaveMultiRoomDetailBinding binding2 = fragment.binding;
                return binding2 != null ? binding2.enterAnimView : null;
            case 3:
                FragmentVideoSlaveMultiRoomDetailBinding binding3 = fragment.binding;
                return binding3 != null ? binding3.viewStubGameReward : null;
            case 4:
                FragmentVideoSlaveMultiRoomDetailBinding binding4 = fragment.binding;
                return binding4 != null ? binding4.viewStubGiftPagerSelector : null;
            default:
                // The default branch gathers twelve entries in a fixed order, and each getter
                // result may be null independently of the others.
                BaseBottomView bottomView = fragment.getBottomView();
                MicroUserInfoView microUserInfoView = fragment.getMicroUserInfoView();
                OnlineMembersView onlineMembersView = fragment.getOnlineMembersView();
                DrawableTextView receiveSumView = fragment.getReceiveSumView();
                // The binding is re-read for each binding-backed entry group; a null binding nulls
                // only those entries, while getter-backed entries are still filled.
                FragmentVideoSlaveMultiRoomDetailBinding binding5 = fragment.binding;
                RoomGiftHallEntryView giftHallEntry = binding5 != null ? binding5.giftHallEntry : null;
                RoomBannerViewPager roomBannerViewPager = fragment.getRoomBannerViewPager();
                MessageView messageView = fragment.getMessageView();
                HourRankView hourRankView = fragment.getHourRankView();
                FragmentVideoSlaveMultiRoomDetailBinding binding6 = fragment.binding;
                ClearScreenPointView clearScreenView = binding6 != null ? binding6.clearScreenView : null;
                // ivMission shares binding6's null check with clearScreenView, so the two are null
                // together.
                AppCompatImageView ivMission = binding6 != null ? binding6.ivMission : null;
                LuckyPoundView luckyPoundView = fragment.getLuckyPoundView();
                FragmentVideoSlaveMultiRoomDetailBinding binding7 = fragment.binding;
                // Without a ludoView the last array slot is null, because its float view is only
                // requested when ludoView exists.
                LudoGameView ludoView = binding7 != null ? binding7.ludoView : null;
                // The array order, with bottom view first and the ludo float view last, is exactly
                // what listOf receives.
                return kotlin.collections.CollectionsKt.listOf(new View[]{bottomView, microUserInfoView, onlineMembersView, receiveSumView, giftHallEntry, roomBannerViewPager, messageView, hourRankView, clearScreenView, ivMission, luckyPoundView, ludoView != null ? ludoView.getLudoGameFloatView() : null});
        }
    }

    public SlaveMultiViewsSupplier(VideoRoomSlaveMultiDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
