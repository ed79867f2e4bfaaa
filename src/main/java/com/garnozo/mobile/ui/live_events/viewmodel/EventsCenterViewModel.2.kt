/*
 * Pages through the events list for the selected tab, limited to a date window from today to three
 * months ahead. Both ends of the window are formatted as yyyy-MM-dd strings when the view model is
 * created.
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EventsCenterViewModel(private val eventsCenterRepository: EventsCenterRepository) : CountdownViewModel() {
    private var listState: PagingFlowHolder<*>? = null
    private val tab = MutableStateFlow(EventsCenterTabEnum.HOT)
    private val startDate: MutableState<String>
    private val endDate: MutableState<String>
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
     * Each tab emission builds a new PagingFlowHolder, which is saved in listState. The window
     * strings are read at load time, so later changes to them affect the next page that loads.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val events = tab.flatMapLatest { type ->
        PagingFlowHolder(viewModelScope) { params ->
            try {
                val page = params.key as Int?
                val response = eventsCenterRepository.getLiveEvents(type.apiId, startDate.value, endDate.value, page ?: 1)
                val list = response.data ?: listOf()
                // A full page of 20 means more may follow. The first load (key null) points to
                // page 2, and page 3 points to 4. Any shorter page ends paging.
                PagingSource.LoadResult.Page(list, null, if (list.size != 20) null else page?.plus(1)?:2)
            } catch (e: Exception) {
                PagingSource.LoadResult.Error(e)
            }
        }.also { listState = it }.createPagingFlow()
    }
}
