/*
 * Plays short looping video previews for the events list. loadVideo points a player at a proxied
 * URL and prepares it, while observeLooping polls its position through positionFlow and rewinds
 * it; the caller launches and cancels both.
 */
package com.garnozo.mobile.ui.live_events.events_center

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import player.release.PlayerLazyHolder

// Emits the playback position every 500 ms until the player is released.
fun ExoPlayer.positionFlow(): Flow<Long> = flow {
    while (coroutineContext.isActive) {
        // The release check ends the flow, so a released player's position is never read.
        if (!isReleased) {
            emit(currentPosition)
            delay(500)
        } else break
    }
}

// Jumps back to the start of the current item once 3 seconds have played.
suspend fun observeLooping(player: ExoPlayer) {
    // The conflated buffer keeps only the newest position, and with 500 ms polling the rewind
    // fires at the first sample of 3000 ms or more.
    player.positionFlow().buffer(Channel.CONFLATED).collectLatest {
        if (it >= 3000) {
            player.seekTo(player.currentMediaItemIndex, 0)
        }
    }
}

suspend fun loadVideo(videoUrl: String, player: ExoPlayer, scrollState: LazyListState) {
    val videoPath = PlayerLazyHolder.proxy.value.getProxyUrl(videoUrl, true)
    val item = MediaItem.fromUri(Uri.parse(videoPath))
    player.setMediaItem(item)
    player.prepare()
    // While the list scrolls, the item is prepared but stays paused.
    if (!scrollState.isScrollInProgress) player.playWhenReady = true
}
