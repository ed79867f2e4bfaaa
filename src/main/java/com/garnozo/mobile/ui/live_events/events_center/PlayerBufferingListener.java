/*
 * Mirrors each reported int state into a shared Compose state holder as a boolean.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class PlayerBufferingListener implements Player.Listener {
    public final MutableState isBufferingState;

    public PlayerBufferingListener(MutableState isBufferingState) {
        this.isBufferingState = isBufferingState;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only STATE_BUFFERING sets the flag true, and every other state writes false, so the flag
        // always matches the latest report.
        this.isBufferingState.setValue(Boolean.valueOf(playbackState == Player.STATE_BUFFERING));
    }
}
