/*
 * Wraps the suspend listener of a PagingFlowHolder as a Paging PagingSource and delegates every
 * load to it.
 */
package com.garnozo.mobile.compose.list

import androidx.paging.PagingSource
import androidx.paging.PagingState

class SimplePagingSource<T : Any>(val pager: PagingFlowHolder<T>): PagingSource<Int, T>() {

    /**
     * A null refresh key means a refresh never reuses a position from the current paging state.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val listener: suspend (LoadParams<Int>) -> LoadResult<Int, T>? = pager.listener
        // A null listener result becomes an IllegalArgumentException instead of an empty page.
        return listener.invoke(params)?:throw IllegalArgumentException("one of pagingSource or loadData must not null")
    }
}
