/*
 * Passes each list from the live-events flow to a new LiveEventsListCollector; collectLatest
 * cancels an unfinished update as soon as a newer list arrives.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LiveEventsCollectorJob(private val fragment: AudioRoomDetailFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.liveEventsViewModel.value.events.collectLatest {
            LiveEventsListCollector(fragment).invoke(it)
        }
    }

}
