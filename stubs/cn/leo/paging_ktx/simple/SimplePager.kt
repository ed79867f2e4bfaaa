/*
 * Stands in for SimplePager of the paging_ktx library, which no registry here serves: a pager on
 * androidx.paging whose pages all come from one suspend load block (page key in, LoadResult out).
 * Its flow of PagingData is cached in the given scope, so an adapter can collect it again after a
 * configuration change without reloading.
 */
package cn.leo.paging_ktx.simple

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SimplePager<K : Any, V : Any>(
    scope: CoroutineScope,
    pageSize: Int = 20,
    loadData: suspend (PagingSource.LoadParams<K>) -> PagingSource.LoadResult<K, V>
) {
    val flow: Flow<PagingData<V>> = Pager(PagingConfig(pageSize)) {
        object : PagingSource<K, V>() {
            override suspend fun load(params: LoadParams<K>): LoadResult<K, V> = loadData(params)

            // A refresh starts again from the first page (no key).
            override fun getRefreshKey(state: PagingState<K, V>): K? = null
        }
    }.flow.cachedIn(scope)
}
