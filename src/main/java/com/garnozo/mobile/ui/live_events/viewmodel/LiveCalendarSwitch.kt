/*
 * Wraps liveCalendarFlow in a callbackFlow, so each collection fetches the month given by text and
 * emits its day list.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 提供日历数据的 channel Flow
 */
fun EventsCalendarViewModel.liveCalendarSwitch(text: String): Flow<List<LiveActivityDayVO>> =
    callbackFlow {
        liveCalendarFlow(text, this)
    }
