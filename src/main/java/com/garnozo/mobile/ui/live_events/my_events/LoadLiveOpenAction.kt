/*
 * Asks eventActionViewModel to open a live event and enters the event's room each time the flow
 * emits, ignoring the emitted value; a null item gives ids of 0 and a null inRoomType.
 */
package com.garnozo.mobile.ui.live_events.my_events

import android.content.Context
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.flow.collectLatest

suspend fun loadLiveOpenAction(activity: MyEventsActivity, item: LiveEventsBean?, context: Context) {
    with(activity) {
        val liveActivityId = item?.liveActivityId ?: 0L
        val roomUid = item?.uid ?: 0L
        eventActionViewModel.liveOpen(liveActivityId, roomUid, item?.inRoomType)
            .collectLatest {
                openRoomAction(context, roomUid)
            }
    }
}
