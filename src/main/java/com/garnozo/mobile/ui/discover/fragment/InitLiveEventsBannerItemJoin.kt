/*
 * Sends the current participation state to liveSchedule. For each emitted result it writes the new
 * state to the banner bean and to the Compose state, then opens the item's room.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.compose.runtime.MutableState
import app.model.domain.RoomNavigator
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.flow.collectLatest

private suspend fun initLiveEventsBannerItemJoin(
    fragment: DiscoverFragment,
    liveActivityId: String,
    participated: MutableState<Boolean?>,
    item: LiveEventsBean?
) {
    (fragment.eventsScheduleViewModel.value as EventsScheduleViewModel)
        .liveSchedule(liveActivityId, participated.value)
        .collectLatest {
            item?.participated = it
            participated.value = it
            // With a null item the room opens with uid 0 and room type 3.
            RoomNavigator.openRoom(
                fragment.requireContext(),
                item?.uid ?: 0L,
                item?.inRoomType ?: 3
            )
        }
}
