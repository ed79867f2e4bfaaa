/*
 * Stands in for IAnimListener of the VAP video-animation player, which no registry here serves: told
 * when an animation is ready, starts, renders a frame, completes, is torn down or fails.
 */
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    /** Whether to play with this configuration. */
    default boolean onVideoConfigReady(AnimConfig config) {
        return true;
    }

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
