/*
 * Payment variant of the schedule collector. The request flag is fixed rather than supplied, and
 * each emitted value goes through the payment setter into the bean.
 */
package com.garnozo.mobile.ui.live_events.events_center

import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.flow.collectLatest

/**
 * 支付弹窗回调中：以 **`schedule=false`** 调用 [EventsScheduleViewModel.liveSchedule]，并把参与状态写入 [item]。
 */
internal suspend fun collectPaymentSchedule(
    scheduleVideModel: EventsScheduleViewModel,
    liveActivityId: String,
    item: LiveEventsBean?
) {
    // Returns only after the flow ends. With a null item the request still runs.
    scheduleVideModel.liveSchedule(liveActivityId, false)
        .collectLatest { participated -> updatePaymentParticipated(item, participated) }
}
