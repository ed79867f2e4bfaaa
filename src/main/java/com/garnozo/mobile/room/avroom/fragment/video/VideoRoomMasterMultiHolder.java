/*
 * Holds a reference to the multi-guest master room fragment and has no behaviour of its own.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

public final class VideoRoomMasterMultiHolder {
    public final VideoRoomMasterMultiDetailFragment fragment;

    public VideoRoomMasterMultiHolder(VideoRoomMasterMultiDetailFragment videoRoomMasterMultiDetailFragment) {
        this.fragment = videoRoomMasterMultiDetailFragment;
    }
}
