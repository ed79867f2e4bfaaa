package com.garnozo.mobile.ui.live_events.viewmodel

import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO
import java.util.Calendar

/**
 * 将 list 与 calendar 组合为 Pair<List<LiveActivityDayVO>, Calendar>
 */
fun eventsListFlow(
    list: List<LiveActivityDayVO>,
    calendar: Calendar
): Pair<List<LiveActivityDayVO>, Calendar> = Pair(list, calendar)
