/*
 * Makes the same schedule request as the join variant but never navigates. Each emitted
 * participation result goes to the bean and to the Compose state that readers observe.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.compose.runtime.MutableState
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.flow.collectLatest

private suspend fun initLiveEventsBannerItem(
    fragment: DiscoverFragment,
    liveActivityId: String,
    participated: MutableState<Boolean?>,
    item: LiveEventsBean?
) {
    (fragment.eventsScheduleViewModel.value as EventsScheduleViewModel)
        .liveSchedule(liveActivityId, participated.value)
        .collectLatest {
            // A null item skips the bean write, but the Compose state is still updated on the next
            // line.
            item?.participated = it
            participated.value = it
        }
}
