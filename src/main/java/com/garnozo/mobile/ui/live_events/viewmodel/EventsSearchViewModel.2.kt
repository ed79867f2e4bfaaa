/*
 * Runs an event search for the current keyword and holds the search history list shown beside it.
 * The history list is filled from SearchHistory, which is resolved from the Koin global context
 * when the view model is created.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.compose.runtime.mutableStateListOf
import com.garnozo.mobile.manager.SearchHistory
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import org.koin.core.context.GlobalContext

class EventsSearchViewModel(private val eventsCenterRepository: EventsCenterRepository) : CountdownViewModel() {
    private val history by lazy { GlobalContext.get().get<SearchHistory>() }
    val keyword = MutableStateFlow("")
    val historyList = mutableStateListOf<String>()

    init {
        historyList.addAll(history.history)
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val results = keyword.flatMapLatest { words ->
        kotlinx.coroutines.flow.flow {
            if (words.isBlank()) {
                emit(null)
                return@flow
            }
            val result = eventsCenterRepository.searchEvents(words.trim())
            emit(result.data)
        }
    }
}
