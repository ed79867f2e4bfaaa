/*
 * Turns the startDate and endDate selections into a set of event-day strings for a calendar. A
 * change to startDate is debounced for 300 ms and then loads the calendar for that date. Each
 * result then starts a load for endDate.value. That second result is combined with endDate to
 * collect the days. Both shared flows start lazily and keep no replay.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import java.util.Calendar

class EventsCalendarViewModel(private val eventsCenterRepository: EventsCenterRepository) : BaseViewModel() {
    val startDate = MutableStateFlow(Calendar.getInstance())
    val endDate = MutableStateFlow(Calendar.getInstance())
    /**
     * startDate.value is read inside the flow, not the emitted value. This is the same Calendar
     * after the debounce settles, and flatMapLatest cancels a load that is still running if a
     * newer date arrives.
     */
    val startEvents = startDate.debounce(300L).flatMapLatest { kotlinx.coroutines.flow.flow {
        emit(tryCall { eventsCenterRepository.getEventsCalendar(monthTextFlow(startDate.value).first()) })
    } }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 0)
    /**
     * This runs only when startEvents emits. Changing endDate alone does not reload these events;
     * it only re-runs the filtering below against the last loaded result.
     */
    val endEvents = startEvents.flatMapLatest { kotlinx.coroutines.flow.flow {
        emit(tryCall { eventsCenterRepository.getEventsCalendar(monthTextFlow(endDate.value).first()) })
    } }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 0)

    /**
     * The two values travel in an untyped array. Index 0 is the ServiceResult and index 1 is the
     * Calendar, so the casts below depend on this order.
     */
    val eventsListFlow = endEvents.combine(endDate) { a, b -> arrayOf(a, b) }
        .flatMapLatest { res ->
            kotlinx.coroutines.flow.flow {
                val all = mutableSetOf<String>()
                val endEventsRes = res[0] as ServiceResult<EventsCalendarBean>
                val endDateRes = res[1] as Calendar
                // A failed result, null data or an empty list all emit an empty set.
                if (endEventsRes.isSuccess) {
                    val flatLatMap = endEventsRes.data?.liveActivityDayVOList
                    if (flatLatMap?.isNotEmpty() == true) {
                        // A day in the same year and month as endDate is skipped entirely. The
                        // day values of every other month are gathered, and duplicates
                        // collapse in the set.
                        flatLatMap.forEach flatMap@{ cal ->
                                if (cal.day?.startsWith(monthTextFlow(endDateRes).first()) == true) {
                                    return@flatMap
                                }
                            cal.dayDetailVOList?.forEach { eve ->
                                cal.day?.let {
                                    all.add(it)
                                }
                            }

                        }
                    }
                }
                emit(all)
            }
        }
}
