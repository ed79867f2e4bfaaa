/*
 * Runs the schedule request for one event, writes each emitted result onto the item's participated
 * flag, and suspends until the flow completes.
 */
package com.garnozo.mobile.ui.live_events.my_events

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.flow.collectLatest

suspend fun collectParticipationAction(activity: MyEventsActivity, liveActivityId: String, isSchedule: Boolean, item: LiveEventsBean?) {
    with(activity) {
        eventDetailViewModel.liveSchedule(liveActivityId, isSchedule)
            .collectLatest {
                setParticipatedAction(item, it)
            }
    }
}
