/*
 * A vertical grid over paged items: the caller's content lays out the cells, and while the pager
 * is loading (the first page or the next one) emptyContent is shown across the full width below
 * them. Reading the items during composition lets Paging fetch further pages near the end.
 */
package grid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

@Composable
fun <T : Any> PagingGrid(
    columns: Int,
    items: LazyPagingItems<T>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    emptyContent: @Composable () -> Unit = {},
    content: LazyGridScope.() -> Unit,
) {
    val loading = items.loadState.refresh is LoadState.Loading || items.loadState.append is LoadState.Loading
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding
    ) {
        content()
        if (loading) {
            item(span = { GridItemSpan(maxLineSpan) }) { emptyContent() }
        }
    }
}
