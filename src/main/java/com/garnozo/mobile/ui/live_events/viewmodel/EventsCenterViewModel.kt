/*
 * Builds a paged stream of live events that restarts whenever the selected tab changes. Each tab
 * emission creates a new pager whose load function queries the repository with the current date
 * range, tab type and page number. flatMapLatest drops the previous tab's stream, and the latest
 * pager is also kept in listState. The date window starts as today to three months ahead, and the
 * date picker can move it. It is a CountdownViewModel, so its clock state ticks for the cards.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterTabEnum
import com.pelridor.xchat_core.ext.replaceArabicNumbers
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalCoroutinesApi::class)
class EventsCenterViewModel(private val repository: EventsCenterRepository) : CountdownViewModel() {
    val currentTab = MutableStateFlow(EventsCenterTabEnum.HOT)
    val startDate: MutableState<String>
    val endDate: MutableState<String>
    /**
     * A new SimpleDateFormat is made on every call. The default-locale output then goes through
     * replaceArabicNumbers before it is stored.
     */
    private fun formatDate(calendar: Calendar) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(calendar.timeInMillis)).replaceArabicNumbers()
    init {
        val calendar = Calendar.getInstance()
        startDate = mutableStateOf(formatDate(calendar))
        // apply moves the same Calendar forward three months. This is only correct because
        // startDate was formatted first. If the two lines were swapped, both dates would be three
        // months ahead.
        endDate = mutableStateOf(formatDate(calendar.apply { add(Calendar.MONTH, 3) }))
    }

    /**
     * The date picker's pair of millis (start, end); a null end keeps that end of the window. The
     * list then loads again from its first page with the new window.
     */
    fun updateDateRange(range: Pair<Long?, Long?>) {
        range.first?.let { startDate.value = formatDate(Calendar.getInstance().apply { timeInMillis = it }) }
        range.second?.let { endDate.value = formatDate(Calendar.getInstance().apply { timeInMillis = it }) }
        listState?.invalidate()
    }

    /**
     * Null until liveEventsFlow is first collected, then replaced by the pager of each new tab.
     */
    var listState: PagingFlowHolder<Any>? = null

    val eventsFlow = currentTab.flatMapLatest { tab ->
        val pager: PagingFlowHolder<Any> =
            PagingFlowHolder<Any>(viewModelScope) { params ->
                try {
                    // Pages start at 1, and a null key marks the first load.
                    val page = params.key ?: 1
                    // The dates are read on each load, so changing them shows only when a load
                    // runs; only a tab change rebuilds the pager.
                    val result = repository.getLiveEvents(
                        startDate.value,
                        endDate.value,
                        tab.type,
                        page
                    )
                    val rooms = (result.data ?: emptyList()) as List<Any>
                    // A full page of 10 means more may follow; the HOT tab is never paged
                    val nextKey = if (rooms.size == 10 && tab != EventsCenterTabEnum.HOT) page + 1 else null
                    PagingSource.LoadResult.Page(
                        data = rooms,
                        prevKey = null,
                        nextKey = nextKey
                    )
                } catch (e: Exception) {
                    PagingSource.LoadResult.Error(e)
                }
            }

        listState = pager

        pager.createPagingFlow()
    }
}
