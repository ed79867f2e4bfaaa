/*
 * Feeds the events calendar: startDate is the month shown and endDate the day picked. A change to
 * startDate is debounced for 300 ms and then loads that month's event days (endEvents, with the
 * user's avatar and headwear on each day); the days and endDate together give the picked day's
 * events, grouped into own and others' (eventsList). title is the shown month as yyyy-MM.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import java.util.Calendar

class EventsCalendarViewModel(internal val eventsCenterRepository: EventsCenterRepository) : BaseViewModel() {
    val startDate = MutableStateFlow(Calendar.getInstance())
    val endDate = MutableStateFlow(Calendar.getInstance())

    val title = startDate.flatMapLatest { monthTextFlow(it) }

    /**
     * flatMapLatest cancels a load that is still running if a newer month arrives. The last list is
     * replayed, so the day list collected after it still gets the month's days.
     */
    val endEvents = startDate.debounce(300L).flatMapLatest { monthTextFlow(it) }
        .flatMapLatest { liveCalendarSwitch(it) }
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * Regrouped whenever the month's days or the picked day change.
     */
    val eventsList = endEvents.combine(endDate, ::eventsListFlow).flatMapLatest { dayListSwitch(it) }
}
