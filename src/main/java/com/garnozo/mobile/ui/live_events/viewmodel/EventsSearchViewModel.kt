/*
 * Serves paged search results for live events, where each new keyword value replaces the previous
 * paging stream through flatMapLatest. PagingFlowHolder builds each stream from a loader that
 * turns a page number into one page of results. The search history (the live-events SearchHistory
 * store, as RoomDialogProvider's default kind builds it) fills the suggestions shown beside it.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.garnozo.mobile.manager.SearchHistory
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class EventsSearchViewModel(private val repository: EventsCenterRepository) : ViewModel(){
    val searchKey=MutableStateFlow("")

    /**
     * The stored search history, built on first use.
     */
    val searchHistory = lazy { SearchHistory("search_live_events_history", 10) }
    val suggestions = mutableStateListOf<String>()

    init {
        suggestions.addAll(searchHistory.value.history)
    }

    val results = searchKey.flatMapLatest { word ->
        PagingFlowHolder(viewModelScope) { params ->
            try {
                // With no key the loader starts at page 1.
                val page=params.key ?: 1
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
                PagingSource.LoadResult.Page(
                    data,
                    null,
                    nextKey
                )
            } catch (e: Exception) {
                PagingSource.LoadResult.Error(e)
            }
        }.createPagingFlow()
    }
}
