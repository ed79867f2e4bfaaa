/*
 * Turns a day list paired with a calendar into a flow of grouped events for that calendar's date.
 * The date is formatted as yyyy-MM-dd and passed through replaceArabicNumbers.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper
import com.pelridor.xchat_core.ext.replaceArabicNumbers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 提供当日日期分组的 channel Flow
 */
fun EventsCalendarViewModel.dayListSwitch(
    pair: Pair<List<LiveActivityDayVO>, Calendar>
): Flow<List<DayEventsWrapper>> {
    val (dayList, calendar) = pair
    // This text must match the day field of LiveActivityDayVO, because sendDayEvents keeps only
    // the items whose day equals it.
    val dayText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        .format(Date(calendar.timeInMillis))
        .replaceArabicNumbers()
    return callbackFlow {
        dayToListFlow(this, dayList, dayText)
    }
}
