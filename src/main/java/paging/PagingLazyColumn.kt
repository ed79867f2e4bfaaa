/*
 * A LazyColumn over paged items: the caller's content adds the rows (reading the items is what
 * makes Paging load further pages); once the first load has finished with no items, emptyContent
 * is shown in place of the list.
 */
package paging

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

@Composable
fun <T : Any> PagingLazyColumn(
    lazyPagingItems: LazyPagingItems<T>,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    emptyContent: @Composable () -> Unit,
    content: LazyListScope.() -> Unit
) {
    if (lazyPagingItems.itemCount == 0 && lazyPagingItems.loadState.refresh is LoadState.NotLoading) {
        emptyContent()
    } else {
        LazyColumn(state = listState, contentPadding = contentPadding, content = content)
    }
}
