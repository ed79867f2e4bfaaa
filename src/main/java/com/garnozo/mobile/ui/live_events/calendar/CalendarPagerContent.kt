/*
 * Builds one page of the month pager. The page number becomes a month offset from the current
 * month. MonthCalendar then draws that month with a remembered day-click callback and a
 * DayCellContent for each cell.
 */
package com.garnozo.mobile.ui.live_events.calendar

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dispatch2.DispatchLambda
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import app.model.domain.RoomNavigator
import java.util.Calendar

class CalendarPagerContent(
    private val activity: EventsCalendarActivity,
    private val days: MutableState<List<EventsCalendarBean.LiveActivityDayVO>>
) : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        receiver: PagerScope,
        page: Int,
        it: Composer,
        changed: Int
    ) {
        EventsCalendarActivity.defaultIndex
        // Calendar.add rolls across years. Page 10002 is two months ahead, and page 9998 from
        // January lands in November of the previous year.
        val month = Calendar.getInstance()
        // Page 10000 shows the current month
        month.add(
            Calendar.MONTH,
            page - 10000
        )
        it.startReplaceableGroup(-1594751188)
        val activityChanged = it.changedInstance(activity)
        var defaultIndex = it.rememberedValue()
        // The click callback is rebuilt only when the activity instance changes or nothing is
        // stored yet.
        if (activityChanged || defaultIndex === Composer.Empty) {
            defaultIndex = DispatchLambda(activity, 22)
            it.updateRememberedValue(defaultIndex)
        }
        val onDayClick = defaultIndex
        it.endReplaceableGroup()
        RoomNavigator.MonthCalendar(
            month,
            onDayClick,
            androidx.compose.runtime.internal.b_2.e(
                -405472350,
                DayCellContent(days),
                it
            ),
            it,
            384
        )
    }
}
