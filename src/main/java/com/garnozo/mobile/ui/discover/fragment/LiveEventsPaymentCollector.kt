/*
 * Collects liveSchedule from the fragment's EventsScheduleViewModel, passing the current state
 * value, and for each emitted boolean updates the item and the Compose state, then opens a room.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.compose.runtime.MutableState
import app.model.domain.RoomNavigator
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class LiveEventsPaymentCollector(private val fragment: DiscoverFragment, private val liveActivityId: String, private val state: MutableState<Boolean>, private val item: LiveEventsBean?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as EventsScheduleViewModel).liveSchedule(liveActivityId, state.value)
            .collect {
                item?.participated = it
                state.value = it
                // Opens a room on every emission; a null item gives uid 0L and room type 3.
                RoomNavigator.openRoom(fragment.requireContext(), item?.uid ?: 0L, item?.inRoomType ?: 3)
            }
    }

}
