/*
 * Draws the content of one calendar day cell. It looks up the event day that falls on the cell's
 * date and sets the shared dot flag from the result. When a match exists, it shows that day's
 * avatar, clipped to a circle. The cell reads days.value on each run, so swapping the list
 * recomposes cells against the new data.
 */
package com.garnozo.mobile.ui.live_events.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.calendar.CalendarData
import app.model.domain.RoomNavigator
import coil.compose.rememberAsyncImagePainter
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import java.util.Calendar

class DayCellContent(
    private val days: State<List<EventsCalendarBean.LiveActivityDayVO>>
) : @Composable (CalendarData, MutableState<Boolean>) -> Unit {

    @Composable
    override fun invoke(
        day: CalendarData,
        showDot: MutableState<Boolean>
    ) {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(day.time)

        // Matching is by calendar day, not by exact millisecond. For example, 09:00 and 23:30
        // on the same date both match. If several entries fall on one day, the first in the
        // list wins.
        val info: EventsCalendarBean.LiveActivityDayVO? = days.value.find { dayVO ->
            val cal = Calendar.getInstance()
            cal.timeInMillis = dayVO.getDayTime()
            RoomNavigator.isSameDay(calendar, cal)
        }

        // Always written, so a day that loses its event also clears its dot.
        SideEffect { showDot.value = info != null }

        if (info != null) {
            Image(
                painter = rememberAsyncImagePainter(info.avatar ?: ""),
                contentDescription = "avatar",
                modifier = Modifier.size(18.dp).clip(CircleShape)
            )
        }
    }
}
