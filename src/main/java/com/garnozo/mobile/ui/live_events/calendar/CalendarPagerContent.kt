/*
 * Builds one page of the month pager. The page number becomes a month offset from the current
 * month. MonthCalendar then draws that month with a remembered day-click callback, which makes the
 * tapped day the view model's endDate, and a DayCellContent for each cell.
 */
package com.garnozo.mobile.ui.live_events.calendar

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.calendar.CalendarData
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import java.util.Calendar

class CalendarPagerContent(
    private val activity: EventsCalendarActivity,
    private val days: State<List<EventsCalendarBean.LiveActivityDayVO>>
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(
        receiver: PagerScope,
        page: Int
    ) {
        // Calendar.add rolls across years. Page 10002 is two months ahead, and page 9998 from
        // January lands in November of the previous year.
        val month = Calendar.getInstance()
        // Page 10000 shows the current month
        month.add(
            Calendar.MONTH,
            page - 10000
        )
        // The click callback is rebuilt only when the activity instance changes.
        val onDayClick = remember(activity) {
            { day: CalendarData ->
                activity.calendarViewModel.endDate.value = Calendar.getInstance().apply { timeInMillis = day.time }
            }
        }
        val dayCell = remember(days) { DayCellContent(days) }
        MonthCalendar(
            month,
            onDayClick
        ) { day, showDot -> dayCell(day, showDot) }
    }
}
