/*
 * Per-value callback for LiveEventsStartsCollect, bound to one liveActivityId.
 */
package com.garnozo.mobile.room.avroom.fragment.base

internal class LiveEventsStartsCollector(private val liveActivityId: Long) {

    suspend fun emit(liveEventsStarts: Unit?) {
    }
}
