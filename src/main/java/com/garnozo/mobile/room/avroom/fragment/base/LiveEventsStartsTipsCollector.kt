/*
 * Per-value callback for the Boolean stream collected by LiveEventsStartsTipsCollect; it holds no
 * state.
 */
package com.garnozo.mobile.room.avroom.fragment.base

internal class LiveEventsStartsTipsCollector {

    suspend fun emit(liveEventsStarts: Boolean) {
        // The emitted value is not used.
    }
}
