/*
 * Collects a Boolean stream while the owner's lifecycle is at least CREATED, sending each value to
 * a fresh LiveEventsStartsTipsCollector.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.h_2

internal class LiveEventsStartsTipsCollect(
    private val source: h_2<Boolean>,
    private val owner: LifecycleOwner,
) {

    suspend fun run() {
        // Collection is cancelled once the lifecycle is destroyed, the only state below CREATED.
        source.flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
            .collectLatest(LiveEventsStartsTipsCollector()::emit)
    }
}
