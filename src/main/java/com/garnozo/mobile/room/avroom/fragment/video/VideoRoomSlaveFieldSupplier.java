/*
 * Lazily supplies one view stub or view of the slave video room fragment, chosen by the code set
 * at construction. Each invoke reads the fragment's binding when called and returns the matching
 * field, or null while the binding is not set.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import app.binding.FragmentVideoSlaveRoomDetailsBinding;
import function.ValueSupplier;

public final class VideoRoomSlaveFieldSupplier implements ValueSupplier {
    /**
     * Codes 0 to 5 have their own cases; any other value, such as 6 or -1, returns the
     * game-level-coming stub.
     */
    public final int which;
    /**
     * The binding is read on each invoke rather than captured, so a binding cleared later makes
     * invoke return null.
     */
    public final VideoRoomSlaveDetailFragment fragment;

    public VideoRoomSlaveFieldSupplier(VideoRoomSlaveDetailFragment videoRoomSlaveDetailFragment, int i) {
        this.which = i;
        this.fragment = videoRoomSlaveDetailFragment;
    }

    @Override
    public final Object invoke() {
        FragmentVideoSlaveRoomDetailsBinding fragmentVideoSlaveRoomDetailsBinding;
        // Example: which = 1 returns binding.viewStubAnimView. The value comes back as Object, and
        // the caller casts it.
        switch (this.which) {
            case 0:
                fragmentVideoSlaveRoomDetailsBinding = this.fragment.binding;
                if (fragmentVideoSlaveRoomDetailsBinding != null) {
                    return fragmentVideoSlaveRoomDetailsBinding.viewStubGiftPagerSelector;
                }
                return null;
            case 1:
                fragmentVideoSlaveRoomDetailsBinding = this.fragment.binding;
                if (fragmentVideoSlaveRoomDetailsBinding != null) {
                    return fragmentVideoSlaveRoomDetailsBinding.viewStubAnimView;
                }
                return null;
            case 2:
                fragmentVideoSlaveRoomDetailsBinding = this.fragment.binding;
                if (fragmentVideoSlaveRoomDetailsBinding != null) {
                    return fragmentVideoSlaveRoomDetailsBinding.viewStubFullBanner;
                }
                return null;
            case 3:
                fragmentVideoSlaveRoomDetailsBinding = this.fragment.binding;
                if (fragmentVideoSlaveRoomDetailsBinding != null) {
                    return fragmentVideoSlaveRoomDetailsBinding.enterAnimView;
                }
                return null;
            case 4:
                fragmentVideoSlaveRoomDetailsBinding = this.fragment.binding;
                if (fragmentVideoSlaveRoomDetailsBinding != null) {
                    return fragmentVideoSlaveRoomDetailsBinding.viewStubGameReward;
                }
                return null;
            case 5:
                fragmentVideoSlaveRoomDetailsBinding = this.fragment.binding;
                if (fragmentVideoSlaveRoomDetailsBinding != null) {
                    return fragmentVideoSlaveRoomDetailsBinding.floatLiveEventBannerStub;
                }
                return null;
            default:
                fragmentVideoSlaveRoomDetailsBinding = this.fragment.binding;
                if (fragmentVideoSlaveRoomDetailsBinding != null) {
                    return fragmentVideoSlaveRoomDetailsBinding.viewStubGameLevelComing;
                }
                return null;
        }
    }
}
