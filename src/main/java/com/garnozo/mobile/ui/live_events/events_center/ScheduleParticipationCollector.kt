/*
 * Connects the view model's schedule request to the bean. Each value the flow emits is written
 * into the item, so the last emission decides the stored state.
 */
package com.garnozo.mobile.ui.live_events.events_center

import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.flow.collectLatest

/**
 * 订阅 [EventsScheduleViewModel.liveSchedule] 的结果，并把参与状态写入 [item]。
 */
internal suspend fun collectSchedule(
    scheduleVideModel: EventsScheduleViewModel,
    liveActivityId: String,
    isSchedule: Boolean,
    item: LiveEventsBean?
) {
    // Suspends until the flow completes. A null item still runs the request but stores nothing.
    scheduleVideModel.liveSchedule(liveActivityId, isSchedule)
        .collectLatest { participated -> updateParticipated(item, participated) }
}
