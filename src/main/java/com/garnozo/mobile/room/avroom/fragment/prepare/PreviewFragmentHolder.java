/*
 * Keeps a fixed reference to one LivePreviewFragment and has no behaviour of its own.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

public final class PreviewFragmentHolder {
    public final LivePreviewFragment fragment;

    public PreviewFragmentHolder(LivePreviewFragment livePreviewFragment) {
        this.fragment = livePreviewFragment;
    }
}
