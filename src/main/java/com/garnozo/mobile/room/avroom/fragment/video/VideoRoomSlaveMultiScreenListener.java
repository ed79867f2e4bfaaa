/*
 * Reacts to the clear-screen gesture in the multi-guest slave video room by toggling the
 * fragment's send-gift icon and the shared AvRoomDataManager not-clear-screen flag. The gesture
 * source calls onSlide while dragging, shouldIntercept to ask whether the gesture may go on, and
 * onClearEnd or onRecovery when it settles. Every view access re-reads the fragment's binding and
 * null-checks it, so callbacks that arrive after the binding is gone leave the views alone.
 * onClearEnd writes false to the flag and onRecovery writes true, so the flag follows the last
 * settled state.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import android.view.View;
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView;
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView;
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView;
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector;
import com.qualerix.library_utils.log.LogUtil;
import com.qualerix.screen.ClearScreenListener;
import com.pelridor.xchat_core.manager.AvRoomDataManager;

import app.binding.FragmentVideoSlaveMultiRoomDetailBinding;
import app.binding.LudoGameWidgetBinding;

public final class VideoRoomSlaveMultiScreenListener implements ClearScreenListener {
    /**
     * Owning fragment; its binding, screenWidth, topSpacePx and panel getters are read fresh on
     * every callback.
     */
    public final VideoRoomSlaveMultiDetailFragment fragment;

    public VideoRoomSlaveMultiScreenListener(VideoRoomSlaveMultiDetailFragment videoRoomSlaveMultiDetailFragment) {
        this.fragment = videoRoomSlaveMultiDetailFragment;
    }

    @Override
    public void onClearEnd() {
        FragmentVideoSlaveMultiRoomDetailBinding fragmentVideoSlaveMultiRoomDetailBinding = this.fragment.binding;
        if (fragmentVideoSlaveMultiRoomDetailBinding != null) {
            // Runs first and is skipped when the binding is null, but the manager flag below is
            // still written in that case.
            fragmentVideoSlaveMultiRoomDetailBinding.clearScreenView.hide();
        }
        // Outside every null check, so the shared flag is cleared even when the fragment's views
        // are already gone.
        AvRoomDataManager.get().setNotClearScreen(false);
        LogUtil.d("RelativeRootView", "onClearEnd");
        fragmentVideoSlaveMultiRoomDetailBinding = this.fragment.binding;
        if (fragmentVideoSlaveMultiRoomDetailBinding != null) {
            // The icon is shown and then its animation is started, each after
            // its own binding check.
            fragmentVideoSlaveMultiRoomDetailBinding.icRoomSendGift.setVisibility(View.VISIBLE);
        }
        fragmentVideoSlaveMultiRoomDetailBinding = this.fragment.binding;
        if (fragmentVideoSlaveMultiRoomDetailBinding != null) {
            fragmentVideoSlaveMultiRoomDetailBinding.icRoomSendGift.startAnimation();
        }
    }

    // Shows the send-gift icon only once the slide offset is near the full width.
    @Override
    public void onSlide(int i) {
        // Example: screenWidth 1080 and topSpacePx 100 give a threshold of 930. An offset of 950
        // shows the icon and starts its animation, while 900 hides it and stops
        // the animation. The margin of 50 lets the icon appear slightly before the slide covers
        // the full distance.
        if (i >= this.fragment.screenWidth - this.fragment.topSpacePx - 50) {
            FragmentVideoSlaveMultiRoomDetailBinding fragmentVideoSlaveMultiRoomDetailBinding = this.fragment.binding;
            if (fragmentVideoSlaveMultiRoomDetailBinding != null) {
                fragmentVideoSlaveMultiRoomDetailBinding.icRoomSendGift.setVisibility(View.VISIBLE);
            }
            fragmentVideoSlaveMultiRoomDetailBinding = this.fragment.binding;
            if (fragmentVideoSlaveMultiRoomDetailBinding != null) {
                fragmentVideoSlaveMultiRoomDetailBinding.icRoomSendGift.startAnimation();
                return;
            }
            return;
        }
        FragmentVideoSlaveMultiRoomDetailBinding fragmentVideoSlaveMultiRoomDetailBinding2 = this.fragment.binding;
        if (fragmentVideoSlaveMultiRoomDetailBinding2 != null) {
            fragmentVideoSlaveMultiRoomDetailBinding2.icRoomSendGift.setVisibility(View.GONE);
        }
        fragmentVideoSlaveMultiRoomDetailBinding2 = this.fragment.binding;
        if (fragmentVideoSlaveMultiRoomDetailBinding2 != null) {
            fragmentVideoSlaveMultiRoomDetailBinding2.icRoomSendGift.stopAnimation();
        }
    }

    // True while any open panel or game should keep the screen from being cleared.
    @Override
    public boolean shouldIntercept() {
        // The checks run in order and the first match returns true: gift dialog showing, lucky
        // pound being touched, ludo game float dragged, online members strip scrolling, gift hall
        // entry dragged. A null view or binding at any step counts as not blocking, so with
        // nothing present the result is false.
        GiftPagerSelector giftPagerSelector = this.fragment.getGiftPagerSelector();
        if (giftPagerSelector == null || !giftPagerSelector.isGiftDialogShowing()) {
            LuckyPoundView luckyPoundView = this.fragment.getLuckyPoundView();
            if (luckyPoundView == null || !luckyPoundView.isTouching()) {
                FragmentVideoSlaveMultiRoomDetailBinding fragmentVideoSlaveMultiRoomDetailBinding = this.fragment.binding;
                LudoGameView ludoView = fragmentVideoSlaveMultiRoomDetailBinding != null ? fragmentVideoSlaveMultiRoomDetailBinding.ludoView : null;
                if (ludoView != null) {
                    LudoGameWidgetBinding ludoGameWidgetBinding = ludoView.binding;
                    if (ludoGameWidgetBinding != null && ludoGameWidgetBinding.gameView.getDragging()) {
                        return true;
                    }
                }
                OnlineMembersView onlineMembersView = this.fragment.getOnlineMembersView();
                if (onlineMembersView == null || !onlineMembersView.getInitialized()) {
                    fragmentVideoSlaveMultiRoomDetailBinding = this.fragment.binding;
                    if (fragmentVideoSlaveMultiRoomDetailBinding == null || !fragmentVideoSlaveMultiRoomDetailBinding.giftHallEntry.isMoving()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onRecovery() {
        // Opposite of onClearEnd: marks the screen as not cleared in the shared manager, and no
        // views are touched here.
        AvRoomDataManager.get().setNotClearScreen(true);
        LogUtil.d("RelativeRootView", "onRecovery");
    }
}
