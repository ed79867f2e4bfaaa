/*
 * Lazily supplies one field of the master video room fragment, chosen by an integer code fixed at
 * construction. Each invoke reads the fragment's binding at call time and returns the matching
 * view stub, or null when the binding is not set. Code 10 differs and builds a new
 * PkDialogPresenter around the fragment. Codes 0 to 19 map to fixed fields, and every other code
 * falls through to the tickets-detail stub.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import app.binding.VideoMasterRoomDetailBinding;
import function.ValueSupplier;
import app.room.pk.PkDialogPresenter;

public final class VideoRoomMasterFieldSupplier implements ValueSupplier {
    /**
     * Selects the field to return; the values 0 to 19 have their own cases, and every other value
     * reaches the default.
     */
    public final int which;
    /**
     * Fragment whose binding is read on each invoke, not at construction, so a binding that is set
     * or cleared later is what the call sees.
     */
    public final VideoRoomMasterDetailFragment fragment;

    public VideoRoomMasterFieldSupplier(VideoRoomMasterDetailFragment videoRoomMasterDetailFragment, int i) {
        this.which = i;
        this.fragment = videoRoomMasterDetailFragment;
    }

    @Override
    public final Object invoke() {
        // These locals only hold the binding read by a single case, and most cases reuse the first
        // one.
        VideoMasterRoomDetailBinding videoMasterRoomDetailBinding;
        VideoMasterRoomDetailBinding videoMasterRoomDetailBinding2;
        VideoMasterRoomDetailBinding videoMasterRoomDetailBinding3;
        VideoMasterRoomDetailBinding videoMasterRoomDetailBinding4;
        // Example: which = 3 returns binding.viewStubLuckyPound, or null if the binding is null at
        // that moment. The result is typed Object, so the caller casts it to the type that matches
        // its code.
        switch (this.which) {
            case 0:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubComingMsg;
                }
                return null;
            case 1:
                videoMasterRoomDetailBinding2 = this.fragment.binding;
                if (videoMasterRoomDetailBinding2 != null) {
                    return videoMasterRoomDetailBinding2.viewStubGameLevelComing;
                }
                return null;
            case 2:
                videoMasterRoomDetailBinding3 = this.fragment.binding;
                if (videoMasterRoomDetailBinding3 != null) {
                    return videoMasterRoomDetailBinding3.viewStubValnoToFloat;
                }
                return null;
            case 3:
                videoMasterRoomDetailBinding4 = this.fragment.binding;
                if (videoMasterRoomDetailBinding4 != null) {
                    return videoMasterRoomDetailBinding4.viewStubLuckyPound;
                }
                return null;
            case 4:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubRoomBanner;
                }
                return null;
            case 5:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubPkConnectWait;
                }
                return null;
            case 6:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubGiftView;
                }
                return null;
            case 7:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.floatLiveEventBannerStub;
                }
                return null;
            case 8:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubMusicPlayer;
                }
                return null;
            case 9:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubAnimView;
                }
                return null;
            case 10:
                // The only case that ignores the binding. It returns a fresh PkDialogPresenter on
                // every call, even when the binding is null, and any caching is left to the
                // caller.
                return new PkDialogPresenter(this.fragment);
            case 11:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubFullBanner;
                }
                return null;
            case 12:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubPkResult;
                }
                return null;
            case 13:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.enterAnimStub;
                }
                return null;
            case 14:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubGameReward;
                }
                return null;
            case 15:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubValnoToBanner;
                }
                return null;
            case 16:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubLuckyPoundBanner;
                }
                return null;
            case 17:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubPkPageDetail;
                }
                return null;
            case 18:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubScreenAddCoinNotice;
                }
                return null;
            case 19:
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubGiftPagerSelector;
                }
                return null;
            default:
                // The default catches every code outside 0 to 19, such as 20 or -1, and returns
                // the tickets-detail stub.
                videoMasterRoomDetailBinding = this.fragment.binding;
                if (videoMasterRoomDetailBinding != null) {
                    return videoMasterRoomDetailBinding.viewStubRoomTicketsDetail;
                }
                return null;
        }
    }
}
