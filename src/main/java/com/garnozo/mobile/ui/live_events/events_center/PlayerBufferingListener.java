/*
 * Mirrors each reported int state into a shared Compose state holder as a boolean.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class PlayerBufferingListener implements Player.Listener {
    public final MutableState $isBuffering$delegate;

    public PlayerBufferingListener(MutableState isBufferingState) {
        this.$isBuffering$delegate = isBufferingState;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Only the value 2 sets the flag true, and every other value writes false, so the flag
        // always matches the latest report.
        this.$isBuffering$delegate.setValue(Boolean.valueOf(i == 2));
    }
}
