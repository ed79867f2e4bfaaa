/*
 * Holds the search screen's state: two ranking lists, the history suggestions and a shared stream
 * of keywords. Rankings are fetched on the IO dispatcher and replace their lists whole. A search
 * call pushes the keyword into the stream and rebuilds the suggestions from the history store. The
 * result and hot-word flows are built fresh on each call and run repository requests when
 * collected.
 */
package com.garnozo.mobile.ui.search

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.manager.SearchHistory
import com.garnozo.mobile.ui.login.dialog.IndexedSupplier
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.room.bean.SearchRankInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SearchViewModel(
    private val searchRepository: SearchRepository
) : BaseViewModel() {

    companion object {
        val presetPairs: List<Pair<Int, Int>> = listOf(
            654288640 to 654308952,
            858128170 to 737935215,
            1028573439 to 1334116348
        )

        // whether the hot words section is shown
        val hotKeyVisible = mutableStateOf(true)
    }

    // last week's search ranking
    val rankLastWeek = mutableStateListOf<SearchRankInfo>()

    // current search ranking
    val rankNow = mutableStateListOf<SearchRankInfo>()

    // history search word
    val suggestions = mutableStateListOf<String>()

    /**
     * With a replay of one, a collector that subscribes late still gets the latest keyword at
     * once; until the first search it has none.
     */
    val searchEvents = MutableSharedFlow<String>(replay = 1)


    /**
     * Read in the init block, so it is resolved as soon as the view model is built.
     */
    private val searchManager: SearchHistory by lazy {
        IndexedSupplier(17)() as SearchHistory
    }

    init {
        // init suggestions
        suggestions += searchManager.history.toList()
    }

    fun getRankLastWeek() {
        viewModelScope.launchIo {
            val result = searchRepository.rankLastWeek()
            // Cleared before refilling, so a null payload leaves the list empty rather than stale.
            rankLastWeek.clear()
            rankLastWeek.addAll(result.data.orEmpty())
        }
    }

    fun getRankNow() {
        viewModelScope.launchIo {
            val result = searchRepository.rankNow()
            rankNow.clear()
            rankNow.addAll(result.data.orEmpty())
        }
    }

    fun search(keyword: String) {
        // trigger search
        searchEvents.tryEmit(keyword)

        // update search history
        suggestions.apply {
            // Clears the list, then refills it with the list that addKeyword returns for the new
            // keyword.
            removeAll { true }
            addAll(searchManager.addKeyword(keyword))
        }
    }


    /**
     * Every keyword emitted runs one repository search, and only its data reaches collectors.
     */
    fun searchResult() = this.searchEvents
        .map { searchRepository.search(it) }
        .map { it.data }

    /**
     * A cold flow: each collection makes one hot-word request and emits its data, which may be
     * null.
     */
    fun getHotKey() = flow { emit(this@SearchViewModel.searchRepository.hotKeyWord()) }
        .map { it.data }

}
