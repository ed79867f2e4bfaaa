/*
 * Collects liveSchedule for the activity id and writes each emitted boolean to item.participated
 * and to the Compose state, without opening a room.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.compose.runtime.MutableState
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class LiveEventsPaymentCollectorNoRoom(private val fragment: DiscoverFragment, private val liveActivityId: String, private val state: MutableState<Boolean>, private val item: LiveEventsBean?) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast requires fragment.viewModel to hold an EventsScheduleViewModel, otherwise a
     * ClassCastException is thrown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as EventsScheduleViewModel).liveSchedule(liveActivityId, state.value)
            .collect {
                item?.participated = it
                state.value = it
            }
    }

}
