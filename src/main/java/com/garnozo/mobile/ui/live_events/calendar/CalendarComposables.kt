/*
 * The pieces of the events calendar screen: MonthCalendar lays out one month as week rows of day
 * cells (days of the neighbouring months greyed, today marked, a tapped day selected), with the
 * caller's content under each day number and a dot when that content reports events.
 * DayEventList lists the picked day's events: a header card before each group (own created, then
 * reserved) and one row per event with its time range, title and a live label while it runs.
 */
package com.garnozo.mobile.ui.live_events.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.CalendarData
import app.compose.controls.m
import app.model.domain.RoomNavigator
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.live_events.widgets.CalendarItemState
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper
import com.pelridor.xchat_core.ext.replaceArabicNumbers
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The weeks of month's grid from Sunday: the month's days plus the neighbouring months' days that
 * fill its first and last week (state OTHER); today is TODAY, every other day NORMAL.
 */
private fun monthDays(month: Calendar): List<CalendarData> {
    val first = (month.clone() as Calendar).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val leading = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
    val count = (leading + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 * 7
    val today = Calendar.getInstance()
    return (0 until count).map { i ->
        val day = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, i - leading) }
        val state = when {
            day.get(Calendar.MONTH) != first.get(Calendar.MONTH) -> CalendarItemState.OTHER
            RoomNavigator.isSameDay(day, today) -> CalendarItemState.TODAY
            else -> CalendarItemState.NORMAL
        }
        CalendarData(day.get(Calendar.DAY_OF_MONTH).toString().replaceArabicNumbers(), day.timeInMillis, mutableStateOf(state))
    }
}

@Composable
fun MonthCalendar(
    month: Calendar,
    onDayClick: (CalendarData) -> Unit,
    dayContent: @Composable (CalendarData, MutableState<Boolean>) -> Unit
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val days = remember(month.get(Calendar.YEAR), month.get(Calendar.MONTH)) { monthDays(month) }
    // The selected cell; tapping another day of this month gives the old one back its own state.
    val selected = remember(days) { mutableStateOf<Pair<CalendarData, CalendarItemState>?>(null) }
    val weekDays = remember { DateFormatSymbols.getInstance().shortWeekdays }
    Column(modifier = Modifier.padding((12 * screenWidth / 375f).dp)) {
        Row {
            for (i in Calendar.SUNDAY..Calendar.SATURDAY) {
                Text(
                    text = weekDays[i],
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                    maxLines = 1
                )
            }
        }
        days.chunked(7).forEach { week ->
            Row(modifier = Modifier.padding(top = (8 * screenWidth / 375f).dp)) {
                week.forEach { day ->
                    Box(
                        modifier = Modifier.weight(1f).m {
                            // Days of the neighbouring months are shown but not picked.
                            if (day.state.value != CalendarItemState.OTHER) {
                                selected.value?.let { (old, state) -> old.state.value = state }
                                selected.value = day to day.state.value
                                day.state.value = CalendarItemState.SELECTED
                                onDayClick(day)
                            }
                        },
                        contentAlignment = Alignment.TopCenter
                    ) {
                        DayCell(day, dayContent)
                    }
                }
            }
        }
    }
}

@Composable
private fun DayCell(day: CalendarData, dayContent: @Composable (CalendarData, MutableState<Boolean>) -> Unit) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val showDot = remember(day) { mutableStateOf(false) }
    val state = day.state.value
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size((32 * screenWidth / 375f).dp)
                .background(if (state == CalendarItemState.SELECTED) Color(0xFF7E3DFF) else Color.Transparent, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = day.text,
                color = when (state) {
                    CalendarItemState.SELECTED -> Color.White
                    CalendarItemState.TODAY -> Color(0xFF7E3DFF)
                    CalendarItemState.OTHER -> Color(0xFFCCCCCC)
                    else -> Color(0xFF1A1A1A)
                },
                fontSize = 14.sp,
                fontWeight = if (state == CalendarItemState.TODAY) FontWeight.Bold else FontWeight.Normal
            )
        }
        Box(modifier = Modifier.size((18 * screenWidth / 375f).dp), contentAlignment = Alignment.Center) {
            dayContent(day, showDot)
        }
        Spacer(modifier = Modifier.height(2.dp))
        Box(
            modifier = Modifier
                .size(4.dp)
                .background(if (showDot.value) Color(0xFFFF473E) else Color.Transparent, CircleShape)
        )
    }
}

@Composable
fun DayEventList(events: State<List<DayEventsWrapper>>, onEventClick: (DayEventsWrapper) -> Unit) {
    val list = events.value
    val padding = (16 * LocalConfiguration.current.screenWidthDp / 375f).dp
    val item = remember(list, onEventClick) { DayEventsItemsBlock(onEventClick, list) }
    LazyColumn(contentPadding = PaddingValues(start = padding, end = padding, bottom = padding)) {
        items(list.size) { index -> item(this, index) }
    }
}

/**
 * The header before a group: the user's own created events, or the events the user reserved.
 */
@Composable
fun DayEventCard(wrapper: DayEventsWrapper?) {
    val text = LocalContext.current.getString(
        if (wrapper?.isMyCreate == true) R.string.events_my_created else R.string.events_center_reserved
    )
    Text(
        text = text,
        modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
        color = Color(0xFF1A1A1A),
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * One event of the day: its start and end as HH:mm, its title, and a live label while the clock is
 * inside its window. A tap reports the wrapper.
 */
@Composable
fun DayEventsList(wrapper: DayEventsWrapper, onEventClick: (DayEventsWrapper) -> Unit) {
    val event = wrapper.events
    val start = event?.startTime ?: 0L
    val end = event?.endTime ?: 0L
    val now = System.currentTimeMillis()
    val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    val time = "${format.format(Date(start))}-${format.format(Date(end))}".replaceArabicNumbers()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .m { onEventClick(wrapper) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(text = time, color = Color(0xFF7E3DFF), fontSize = 13.sp, maxLines = 1)
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = event?.title ?: "",
            modifier = Modifier.weight(1f),
            color = Color(0xFF1A1A1A),
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        if (start <= now && now <= end) {
            Text(
                text = LocalContext.current.getString(R.string.events_center_in_living),
                color = Color(0xFFFF473E),
                fontSize = 12.sp,
                maxLines = 1
            )
        }
    }
}
