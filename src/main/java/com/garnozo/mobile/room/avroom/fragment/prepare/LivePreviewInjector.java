/*
 * Component type that Hilt_LivePreviewFragment.inject casts to and then passes the fragment to.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

public interface LivePreviewInjector {
    void injectLivePreview(LivePreviewFragment livePreviewFragment);
}
