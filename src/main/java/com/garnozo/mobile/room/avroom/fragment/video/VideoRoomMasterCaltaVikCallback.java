/*
 * Wraps the master video room fragment as a MicroStateChangedListener; it declares no methods, so
 * it only holds the reference.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import app.room.pk.MicroStateChangedListener;

public final class VideoRoomMasterCaltaVikCallback implements MicroStateChangedListener {
    public final VideoRoomMasterDetailFragment fragment;

    public VideoRoomMasterCaltaVikCallback(VideoRoomMasterDetailFragment videoRoomMasterDetailFragment) {
        this.fragment = videoRoomMasterDetailFragment;
    }
}
