/*
 * Turns each emitted keyword into a server search: the keyword goes into the default params under
 * "key", and the api's result is emitted downstream.
 */
package com.garnozo.mobile.ui.search

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将关键字映射为搜索结果
 */
class SearchResultMapper(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: SearchViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val key: String = value as String
        val params = viewModel.searchRepository.getDefaultParams().also {
            it["key"] = key
        }
        val result = viewModel.searchRepository.api.search(params)
        downstream.emit(result)
    }
}
