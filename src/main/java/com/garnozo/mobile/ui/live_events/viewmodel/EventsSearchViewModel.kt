/*
 * Serves paged search results for live events, where each new keyword value replaces the previous
 * paging stream through flatMapLatest. PagingFlowHolder builds each stream from a loader that
 * turns a page number into one page of results.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.f3_2
import androidx.paging.g3_2
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class EventsSearchViewModel: ViewModel(){
    val keyword=MutableStateFlow("")

    private val repository=EventsCenterRepository()

    val liveEventsFlow = keyword.flatMapLatest { word ->
        PagingFlowHolder(viewModelScope) { params ->
            try {
                // With no key the loader starts at page 1.
                val page=params.a() ?: 1
                val data = if(word.isEmpty()){
                    emptyList()
                }else{
                    repository.searchLiveEvents(word,page).data ?: emptyList()
                }
                // Only a full page of 10 implies more, so page 2 returning 7 items ends paging, as
                // does an empty keyword's empty list.
                val nextKey = if (data.size == 10) {
                    page + 1
                } else {
                    null
                }
                g3_2(
                    data,
                    nextKey
                )
            } catch (e: Exception) {
                f3_2(e)
            }
        }.createPagingFlow()
    }
}
