/*
 * Collects a Unit? stream while the owner's lifecycle is at least CREATED, passing each value to a
 * LiveEventsStartsCollector for liveActivityId.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.h_2

internal class LiveEventsStartsCollect(
    private val source: h_2<Unit?>,
    private val owner: LifecycleOwner,
    private val liveActivityId: Long,
) {

    suspend fun run() {
        // collectLatest cancels an unfinished emit when a newer value arrives.
        source.flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED).collectLatest(
            LiveEventsStartsCollector(liveActivityId)::emit
        )
    }
}
