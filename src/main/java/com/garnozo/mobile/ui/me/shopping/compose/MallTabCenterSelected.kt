/*
 * Brings the mall tab row into line so the tab for the current pager page sits at the viewport's
 * middle.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

// Scrolls the tab row so that the tab of the current page sits in the middle of the viewport.
internal suspend fun centerMallTabItem(listState: LazyListState, pagerState: PagerState) {
    val viewportCenter = (listState.layoutInfo.viewportEndOffset + listState.layoutInfo.viewportStartOffset) / 2
    val visibleItems = listState.layoutInfo.visibleItemsInfo
    // The lookup assumes tab index equals page index, and a missing tab gives half-size 0. With
    // viewport 0..400 and size 80, the offset is -(200-40) = -160.
    val targetItemCenter = visibleItems.firstOrNull { it.index == pagerState.currentPage }?.size?.div(2) ?: 0
    listState.animateScrollToItem(pagerState.currentPage, -(viewportCenter - targetItemCenter))
}
