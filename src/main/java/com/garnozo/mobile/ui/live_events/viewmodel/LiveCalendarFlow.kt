/*
 * Runs the calendar fetch in viewModelScope and keeps the callbackFlow producer suspended until
 * its channel is closed.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * 将月份 text 转换为直播日历数据 Flow
 */
suspend fun EventsCalendarViewModel.liveCalendarFlow(
    text: String,
    channel: ProducerScope<List<LiveActivityDayVO>>
) {
    viewModelScope.launch {
        sendLiveCalendar(text, channel)
    }
    // When the collector stops, the channel is cancelled, and awaitClose stops the callbackFlow
    // block from ending early.
    channel.awaitClose { channel.cancel() }
}
