/*
 * Formats the calendar's month as yyyy-MM in the default locale, passes the text through
 * replaceArabicNumbers and emits it as a single-value flow.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import com.pelridor.xchat_core.ext.replaceArabicNumbers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * 将月份 calendar 转换为 "yyyy-MM" 格式的 Flow
 */
fun EventsCalendarViewModel.monthTextFlow(calendar: Calendar): Flow<String> {
    val s = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date(calendar.timeInMillis))
    return flowOf(s.replaceArabicNumbers())
}
