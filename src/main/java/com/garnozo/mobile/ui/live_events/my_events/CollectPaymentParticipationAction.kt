/*
 * Makes the same schedule request as collectParticipationAction but applies each emitted value
 * through setPaymentParticipatedAction; collectLatest cancels an unfinished write when a newer
 * value arrives.
 */
package com.garnozo.mobile.ui.live_events.my_events

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.flow.collectLatest

suspend fun collectPaymentParticipationAction(activity: MyEventsActivity, liveActivityId: String, isSchedule: Boolean, item: LiveEventsBean?) {
    with(activity) {
        eventDetailViewModel.liveSchedule(liveActivityId, isSchedule)
            .collectLatest {
                setPaymentParticipatedAction(item, it)
            }
    }
}
