/*
 * Feeds a callbackFlow producer with the grouped events for dayText, then suspends until the
 * flow's channel is closed.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * 将 dayList 中 dayText 当天的事件列表发送到 channel，直到 channel 关闭
 */
suspend fun EventsCalendarViewModel.dayToListFlow(
    channel: ProducerScope<List<DayEventsWrapper>>,
    dayList: List<LiveActivityDayVO>,
    dayText: String
) {
    // An empty dayList sends an empty list at once instead of launching the grouping work.
    if (dayList.isEmpty()) {
        channel.trySend(emptyList())
    } else {
        viewModelScope.launch {
            sendDayEvents(channel, dayList, dayText)
        }
    }
    // awaitClose keeps the callbackFlow block suspended, because callbackFlow fails if its block
    // returns while the channel is still open.
    channel.awaitClose { channel.cancel() }
}
