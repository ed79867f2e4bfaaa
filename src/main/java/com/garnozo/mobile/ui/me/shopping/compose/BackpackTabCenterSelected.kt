/*
 * Lines up the tab of the pager's current page with the middle of the tab row's viewport.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

// Scrolls the tab row so that the tab of the current page sits in the middle of the viewport.
internal suspend fun centerBackpackTabItem(listState: LazyListState, pagerState: PagerState) {
    val viewportCenter = (listState.layoutInfo.viewportEndOffset + listState.layoutInfo.viewportStartOffset) / 2
    val visibleItems = listState.layoutInfo.visibleItemsInfo
    // Tab index must equal page index, and a tab that is not laid out counts as size 0. For
    // example, viewport 0..360 and tab size 100 give -(180-50) = -130.
    val targetItemCenter = visibleItems.firstOrNull { it.index == pagerState.currentPage }?.size?.div(2) ?: 0
    listState.animateScrollToItem(pagerState.currentPage, -(viewportCenter - targetItemCenter))
}
