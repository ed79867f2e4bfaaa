/*
 * Builds a paging flow from fixed page settings and the given scope, and lets callers invalidate
 * the current source. createPagingFlow gives the pager a source factory that reuses emptyProvider's
 * source when it is non-null, otherwise a SimplePagingSource over this holder's loadBlock, and keeps
 * it as invalidator. It then returns the pager's flow cached in the scope.
 */
package com.garnozo.mobile.compose.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PagingFlowHolder<T : Any>(
    val scope: CoroutineScope,
    loadBlock: suspend (PagingSource.LoadParams<Int>) -> PagingSource.LoadResult<Int, T>?
) {
    // pageSize, initialLoadSize and prefetchDistance are all fixed at 10, and maxSize at
    // Integer.MAX_VALUE; the constructor takes no parameters for them.
    val pageSize = 10
    val initialLoadSize = 10
    val prefetchDistance = 10
    val maxSize = Int.MAX_VALUE
    val emptyProvider: () -> PagingSource<Int, T>? = { null }
    val listener = loadBlock
    var invalidator: PagingSource<Int, T>? = null

    fun createPagingFlow(): Flow<PagingData<T>> {
        val pager = Pager(
            PagingConfig(pageSize, prefetchDistance, false, initialLoadSize, maxSize, Int.MIN_VALUE)
        ) {
            val source = emptyProvider() ?: SimplePagingSource(this)
            invalidator = source
            source
        }
        return pager.flow.cachedIn(scope)
    }

    fun invalidate() {
        // While invalidator is null, invalidate does nothing.
        invalidator?.invalidate()
    }
}
