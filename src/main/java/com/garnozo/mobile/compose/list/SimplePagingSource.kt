/*
 * Wraps the suspend listener of a PagingFlowHolder as a Paging PagingSource and delegates every
 * load to it.
 */
package com.garnozo.mobile.compose.list

import androidx.paging.PagingSource
import androidx.paging.PagingState

class SimplePagingSource(val pager: PagingFlowHolder<Any>): PagingSource<Any, Any>() {

    /**
     * A null refresh key means a refresh never reuses a position from the current paging state.
     */
    override fun getRefreshKey(state: PagingState<Any, Any>): Any? {
        return null
    }

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> {
        val listener: suspend (LoadParams<Any>) -> LoadResult<Any, Any>? = pager.listener
        // A null listener result becomes an IllegalArgumentException instead of an empty page.
        return listener.invoke(params)?:throw IllegalArgumentException("one of pagingSource or loadData must not null")
    }
}
