/*
 * Keeps an ExoPlayer in step with a lazy list's scroll state each time it is invoked with a player
 * view: it pauses or plays a view that already has a player, and binds and starts a player only
 * after scrolling stops.
 */
package com.garnozo.mobile.ui.live_events.events_center

import androidx.compose.foundation.lazy.LazyListState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import videoplayer.MultiMicroCallback

class VideoPlayerLambda(
    val listState: LazyListState,
    val player: ExoPlayer,
    val scope: CoroutineScope,
    val videoUrl: String
) : Function1<MultiMicroCallback, Unit> {
    override fun invoke(playerView: MultiMicroCallback) {
        val listState = this.listState
        val scrolling = listState.isScrollInProgress
        val currentPlayer = playerView.player
        val player = this.player
        if (currentPlayer != null) {
            // Pause while the list scrolls, resume once it settles
            if (scrolling) {
                player.pause()
            } else {
                player.play()
            }
        } else if (!scrolling) {
            playerView.player = player
            scope.launch(block = videoPlayerCoroutine(videoUrl, player, listState, null))
        }
    }
}
