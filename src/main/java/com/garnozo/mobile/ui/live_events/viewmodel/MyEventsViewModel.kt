/*
 * Pages through the user's own live events for the tab selected in tab, asking the
 * repository for ten items per page. Each tab change starts a new PagingFlowHolder, and only its
 * flow is passed on.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.garnozo.mobile.ui.live_events.my_events.MyEventsTabEnum
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class MyEventsViewModel(private val eventsCenterRepository: EventsCenterRepository) : CountdownViewModel() {
    val tab = MutableStateFlow(MyEventsTabEnum.RESERVED)
    var pager: PagingFlowHolder<Any>? = null

    /**
     * flatMapLatest drops the previous tab's paging flow when the tab changes. The most recent
     * holder is kept in pager. An exception becomes a LoadResult.Error, so the paging UI shows the
     * failure.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val liveEvents = tab.flatMapLatest { tab ->
        PagingFlowHolder<Any>(viewModelScope) { params ->
            try {
                // A null key means the first load, so it becomes page 1. For example, if page 1
                // returns 10 items the next key is 2, and if it returns 7 there is no next key and
                // paging stops.
                val key = params.key ?: 1
                val response = eventsCenterRepository.getMyLiveEvents(tab.type, key)
                val list: List<Any> = response.data ?: listOf()
                // A full page of 10 means there may be more to load
                PagingSource.LoadResult.Page(list, null, if (list.size != 10) null else key + 1)
            } catch (e: Exception) {
                PagingSource.LoadResult.Error(e)
            }
        }.also { pager = it }.createPagingFlow()
    }
}
