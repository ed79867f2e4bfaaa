/*
 * Supplies views of a RoomGameDetailFragment on demand as a Function0, with type choosing the
 * result. Types 0, 2, 3 and the default each return one view stub from the fragment's current
 * binding, or null while the binding is null. Type 1 returns eleven room views through listOf. The
 * numbering differs from SlaveMultiViewsSupplier's, so each value must be read against this
 * switch.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import android.view.View;

import com.garnozo.mobile.room.avroom.widget.bottom.BaseBottomView;
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView;
import com.garnozo.mobile.room.avroom.widget.msg.MessageView;
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView;
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView;
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager;
import com.garnozo.mobile.room.avroom.widget.room.RoomGiftHallEntryView;
import com.qualerix.androidx.widget.DrawableTextView;

import app.binding.GameRoomDetailBinding;
import kotlin.jvm.functions.Function0;

public final class RoomGameViewsSupplier implements Function0 {

    public final RoomGameDetailFragment fragment;
    /**
     * 0 gives the gift pager selector stub, 1 the view list, 2 the anim stub, 3 the full banner
     * stub, and any other value the game reward stub.
     */
    public final int type;

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                GameRoomDetailBinding binding = fragment.binding;
                return binding != null ? binding.viewStubGiftPagerSelector : null;
            case 1:
                // Getter results are fetched fresh on each invoke, and any of them may be null in
                // the returned list.
                BaseBottomView bottomView = fragment.getBottomView();
                MicroUserInfoView microUserInfoView = fragment.getMicroUserInfoView();
                OnlineMembersView onlineMembersView = fragment.getOnlineMembersView();
                DrawableTextView receiveSumView = fragment.getReceiveSumView();
                GameRoomDetailBinding binding1 = fragment.binding;
                RoomGiftHallEntryView giftHallEntryView = binding1 != null ? binding1.giftHallEntry : null;
                RoomBannerViewPager roomBannerViewPager = fragment.getRoomBannerViewPager();
                MessageView messageView = fragment.getMessageView();
                HourRankView hourRankView = fragment.getHourRankView();
                // The binding is read a second time for the last two binding views; a null binding
                // gives null for clearScreenView and ivMission, while the getter entries are
                // still filled.
                GameRoomDetailBinding latestBinding = fragment.binding;
                // The eleven entries come in a fixed order ending with the lucky pound view;
                // unlike the slave-multi list, there is no ludo float view.
                return kotlin.collections.CollectionsKt.listOf(new View[]{bottomView, microUserInfoView, onlineMembersView, receiveSumView, giftHallEntryView, roomBannerViewPager, messageView, hourRankView, latestBinding != null ? latestBinding.clearScreenView : null, latestBinding != null ? latestBinding.ivMission : null, fragment.getLuckyPoundView()});
            case 2:
                GameRoomDetailBinding binding2 = fragment.binding;
                return binding2 != null ? binding2.viewStubAnimView : null;
            case 3:
                GameRoomDetailBinding binding3 = fragment.binding;
                return binding3 != null ? binding3.viewStubFullBanner : null;
            default:
                GameRoomDetailBinding binding4 = fragment.binding;
                // Any type above 3, or a negative one, lands here and returns the game reward
                // stub.
                return binding4 != null ? binding4.viewStubGameReward : null;
        }
    }

    public RoomGameViewsSupplier(RoomGameDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
