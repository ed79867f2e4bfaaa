/*
 * Lazily lists the first count entries of results, sending taps to onItemClick.
 */
package com.garnozo.mobile.ui.search.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * List of the first [count] search results.
 */
@Composable
fun <T> SearchResultContent(
    count: Int,
    results: MutableState<List<T>>,
    onItemClick: (T) -> Unit
) {
    LazyColumn {
        // count must not exceed the results size, or reading results.value[index] throws.
        items(count) { index ->
            SearchItem(results.value[index], onClick = onItemClick)
        }
    }
}
