/*
 * Builds a paged stream of live events that restarts whenever the selected tab changes. Each tab
 * emission creates a new pager whose load function queries the repository with the current date
 * range, tab type and page number. flatMapLatest drops the previous tab's stream, and the latest
 * pager is also kept in listState.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterTabEnum
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class EventsCenterViewModel(
    private val repository: EventsCenterRepository,
    val tab: MutableStateFlow<EventsCenterTabEnum>,
    val startDate: MutableState<String>,
    val endDate: MutableState<String>
) : BaseViewModel() {

    /**
     * Null until liveEventsFlow is first collected, then replaced by the pager of each new tab.
     */
    var listState: PagingFlowHolder<Any>? = null

    val liveEventsFlow = tab.flatMapLatest { tab ->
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
