/*
 * Records the collected live activity id in the shared room data manager.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.pelridor.xchat_core.manager.AvRoomDataManager

internal suspend fun BaseRoomDetailFragment<*, *>.onLiveEventsStartCollected(
    isStart: Boolean,
    liveActivityId: Long,
) {
    AvRoomDataManager.get().liveActivityId = liveActivityId
}
