/*
 * Loads search hot-rank lists and hot keywords through the repository's api. getRankNow and
 * getRankLastWeek each launch in viewModelScope, call searchHotRank with type 1 or 2 added to the
 * default params, and append any non-null data to rankNow or rankLastWeek. Each collect of the
 * Flow from getHotKey collects hotKeyFlow anew through ResultDataMapper.
 */
package com.garnozo.mobile.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.ext.flowCall
import com.pelridor.xchat_core.ext.tryCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SearchViewModel(
    val searchRepository: SearchRepository
) : ViewModel() {

    val rankNow: MutableList<Any?> = mutableListOf()
    val rankLastWeek: MutableList<Any?> = mutableListOf()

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

    /**
     * 热门搜索关键字，只下发结果中的数据
     */
    fun getHotKey(): Flow<Any?> {
        val hotKeyFlow = flowCall {
            searchRepository.api.searchHotKey(searchRepository.getDefaultParams())
        }
        return object : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                hotKeyFlow.collect(ResultDataMapper(collector))
            }
        }
    }
}
