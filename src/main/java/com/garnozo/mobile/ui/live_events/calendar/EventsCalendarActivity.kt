/*
 * Shows a month calendar as a horizontal pager above a list of day events, and opens a live room
 * or the event's page when an event is tapped. The pager's current page is turned into a month
 * offset from today and written to calendarViewModel.startDate; a tapped day goes to endDate. The
 * view model's flows (endEvents, eventsList, title) are collected into Compose state to draw the
 * pager pages, the list and the screen title.
 */
package com.garnozo.mobile.ui.live_events.calendar

import android.content.Context
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.garnozo.mobile.ui.live_events.viewmodel.EventsCalendarViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import app.model.domain.RoomNavigator

@AndroidEntryPoint
class EventsCalendarActivity : Hilt_EventsCalendarActivity() {

    override fun getDefaultTitle(): String {
        return ""
    }


    override fun initiate() {}


    val calendarViewModel: EventsCalendarViewModel by viewModels()
    val liveEventsViewModel: EventsStartViewModel by viewModels()


    @Composable
    fun calenderPageWatch(state: PagerState) {
        // Reading currentPage here makes the LaunchedEffect below restart each time the user
        // settles on a different page.
        val page = state.currentPage
        LaunchedEffect(page) {
            // page 10000 is the current month
            val calendar = Calendar.getInstance()
            // The month offset is the page minus 10000: page 10002 gives two months ahead and page
            // 9999 gives last month, counted from the moment the effect runs.
            calendar.add(Calendar.MONTH, state.currentPage - 10000)
            calendarViewModel.startDate.value = calendar
        }

    }

    @Composable
    fun calendarPager() {
        // With 20000 pages starting at 10000, the user can swipe about 10000 months, roughly 833
        // years, either way before reaching an end.
        val pagerState = rememberPagerState(
            initialPage = 10000,
            pageCount = { 20000 }
        )
        calenderPageWatch(pagerState)

        val eventsList = calendarViewModel.endEvents
        val events = eventsList.collectAsState(emptyList())

        // Each page gets the same collected endEvents value; which month is loaded depends only on
        // startDate, set by calenderPageWatch.
        val pageContent = remember(events) { CalendarPagerContent(this, events) }
        HorizontalPager(
            state = pagerState
        ) { page ->
            pageContent(this, page)
        }
    }

    @Composable
    override fun renderContent(title: MutableState<String>?) {
        // Keyed on Unit, this starts once when the content enters composition, and title
        // collection runs until that content leaves.
        LaunchedEffect(Unit) {
            calendarViewModel.title.collect { text ->
                title?.value = text
            }
        }


        Column(
            modifier = Modifier
                .background(Color(0xFFF5F6F8), RectangleShape)
                .fillMaxSize()

        ) {
            Surface(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .drawWithContent {
                        // keep the shadow below the surface only
                        clipRect(top = 0f, bottom = size.height + 16.dp.toPx()) {
                            this@drawWithContent.drawContent()
                        }
                    },
                shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
                color = Color.White,
                shadowElevation = 8.dp
            ) {
                calendarPager()
            }
            // The events list sits under the pager in the same column.
            eventsList()
        }
    }

    @Composable
    fun eventsList() {
        val eventsList = calendarViewModel.eventsList
        val eventsListState = eventsList.collectAsState(emptyList())
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val onEventClick = remember(scope, context) { EventClickHandler(scope, context, this) }

        DayEventList(eventsListState) { event -> onEventClick(event) }
    }


}

/**
 * Opens the user's own live event and enters its room: the room is entered for each value the
 * liveOpen flow emits; collectLatest cancels a navigation still running when a newer value
 * arrives.
 */
suspend fun eventsListAction(activity: EventsCalendarActivity, liveActivityId: Long, roomUid: Long, context: Context) {
    activity.liveEventsViewModel.liveOpen(liveActivityId, roomUid).collectLatest {
        RoomNavigator.enterRoom(context, roomUid, 3)
    }
}
