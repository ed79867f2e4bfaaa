/*
 * Asks the events-start view model to open a live event, then opens the room with type 3 each time
 * the returned flow emits.
 */
package com.garnozo.mobile.ui.discover.fragment

import app.model.domain.RoomNavigator
import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import kotlinx.coroutines.flow.collectLatest

private suspend fun initLiveEventsBannerRoomFetch(
    fragment: DiscoverFragment,
    eventsId: Long,
    roomUid: Long,
    requestListener: ViewPager2Banner
) {
    // The cast throws ClassCastException if the held value is not an EventsStartViewModel.
    val emptyFlow =
        (fragment.eventsStartViewModel.value as EventsStartViewModel).openLive(eventsId, roomUid)
    // The emitted value is ignored, so any emission leads to navigation from the banner view's
    // context.
    emptyFlow.collectLatest {
        RoomNavigator.openRoom(
            requestListener.context,
            roomUid,
            3
        )
    }
}
