/*
 * Computes a scroll target that centres the selected tab, then scrolls the lazy list there.
 */
package com.garnozo.mobile.ui.home.fragment.rank.compose

import androidx.compose.foundation.lazy.r_2
import androidx.compose.runtime.a1_2

// Scrolls the list so that the selected tab ends up centred in the viewport.
suspend fun scrollToSelectedTab(listState: r_2, selectIndex: a1_2) {
    val center = (listState.j().m + listState.j().l) / 2
    val selectedItem = listState.j().k.firstOrNull { it.a == selectIndex.intValue }
    // Example: m 0, l 1000 and item n 200 give centre 500 and offset 400, so f gets -400; an index
    // absent from k counts as 0.
    val offset = center - (selectedItem?.n ?: 0) / 2
    listState.f(selectIndex.intValue, -offset)
}
