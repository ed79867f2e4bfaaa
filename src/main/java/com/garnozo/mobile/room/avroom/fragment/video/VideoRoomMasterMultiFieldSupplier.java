/*
 * Lazily supplies one view stub of the multi-guest master room fragment, picked by the code set at
 * construction. Each invoke reads the fragment's binding at call time and returns the stub, or
 * null when the binding is not set.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import app.binding.VideoMasterMultiRoomDetailBinding;
import function.ValueSupplier;

public final class VideoRoomMasterMultiFieldSupplier implements ValueSupplier {
    /**
     * Codes 0 to 4 have their own cases; any other value, such as 5 or -1, returns the
     * enter-animation stub.
     */
    public final int which;
    /**
     * Read on each invoke rather than capturing the binding, so a binding cleared later makes
     * invoke return null.
     */
    public final VideoRoomMasterMultiDetailFragment fragment;

    public VideoRoomMasterMultiFieldSupplier(VideoRoomMasterMultiDetailFragment videoRoomMasterMultiDetailFragment, int i) {
        this.which = i;
        this.fragment = videoRoomMasterMultiDetailFragment;
    }

    @Override
    public final Object invoke() {
        VideoMasterMultiRoomDetailBinding videoMasterMultiRoomDetailBinding;
        // Example: which = 2 returns binding.giftPagerSelectorStub. The result is typed Object, so
        // the caller casts it.
        switch (this.which) {
            case 0:
                videoMasterMultiRoomDetailBinding = this.fragment.binding;
                if (videoMasterMultiRoomDetailBinding != null) {
                    return videoMasterMultiRoomDetailBinding.gameRewardStub;
                }
                return null;
            case 1:
                videoMasterMultiRoomDetailBinding = this.fragment.binding;
                if (videoMasterMultiRoomDetailBinding != null) {
                    return videoMasterMultiRoomDetailBinding.gameLevelComingStub;
                }
                return null;
            case 2:
                videoMasterMultiRoomDetailBinding = this.fragment.binding;
                if (videoMasterMultiRoomDetailBinding != null) {
                    return videoMasterMultiRoomDetailBinding.giftPagerSelectorStub;
                }
                return null;
            case 3:
                videoMasterMultiRoomDetailBinding = this.fragment.binding;
                if (videoMasterMultiRoomDetailBinding != null) {
                    return videoMasterMultiRoomDetailBinding.fullBannerStub;
                }
                return null;
            case 4:
                videoMasterMultiRoomDetailBinding = this.fragment.binding;
                if (videoMasterMultiRoomDetailBinding != null) {
                    return videoMasterMultiRoomDetailBinding.animViewStub;
                }
                return null;
            default:
                videoMasterMultiRoomDetailBinding = this.fragment.binding;
                if (videoMasterMultiRoomDetailBinding != null) {
                    return videoMasterMultiRoomDetailBinding.enterAnimStub;
                }
                return null;
        }
    }
}
