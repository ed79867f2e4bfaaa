/*
 * Holds the search screen's state and loads it through the repository's api. getRankNow and
 * getRankLastWeek each launch in viewModelScope, call searchHotRank with type 1 or 2 added to the
 * default params, and append any non-null data to rankNow or rankLastWeek. A search call pushes
 * the keyword into a shared stream and rebuilds the history suggestions from the history store.
 * The result and hot-word flows are built fresh on each call and run requests when collected;
 * only the data of each result reaches collectors, and a failed request gives null data.
 */
package com.garnozo.mobile.ui.search

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.manager.SearchHistory
import com.pelridor.xchat_core.ext.flowCall
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.room.bean.SearchRankInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SearchViewModel(
    val searchRepository: SearchRepository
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

    val rankNow = mutableStateListOf<SearchRankInfo>()
    val rankLastWeek = mutableStateListOf<SearchRankInfo>()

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
        SearchHistory("search_history", 20)
    }

    init {
        // init suggestions
        suggestions += searchManager.history.toList()
    }

    fun getRankNow() {
        viewModelScope.launch {
            val result = tryCall {
                val params = searchRepository.getDefaultParams().also {
                    it["type"] = 1.toString()
                }
                return@tryCall searchRepository.api.searchHotRank(params)
            }
            // Null data leaves the list untouched; nothing here clears it, so each call appends
            // again.
            val list = result.data
            if (list != null) {
                rankNow.addAll(list)
            }
        }
    }

    fun getRankLastWeek() {
        viewModelScope.launch {
            val result = tryCall {
                val params = searchRepository.getDefaultParams().also {
                    it["type"] = 2.toString()
                }
                return@tryCall searchRepository.api.searchHotRank(params)
            }
            val list = result.data
            if (list != null) {
                rankLastWeek.addAll(list)
            }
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
     * Every keyword emitted runs one server search with the keyword under "key", and only its
     * data reaches collectors; a failed request gives null data.
     */
    fun searchResult() = this.searchEvents
        .map { key ->
            tryCall { searchRepository.api.search(searchRepository.getDefaultParams().also { it["key"] = key }) }
        }
        .map { it.data }

    /**
     * 热门搜索关键字，只下发结果中的数据
     * A cold flow: each collection makes one hot-word request and emits its data, which may be
     * null (also for a failed request).
     */
    fun getHotKey() = flowCall { searchRepository.api.searchHotKey(searchRepository.getDefaultParams()) }
        .map { it.data }
}
