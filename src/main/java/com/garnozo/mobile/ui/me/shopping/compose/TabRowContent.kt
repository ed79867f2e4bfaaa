/*
 * Builds the tab strip as a lazy row, giving each item its tab, its page index, and the shared
 * pager state, scope and kind.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import app.mall.backpack.BackpackTabBean
import kotlinx.coroutines.CoroutineScope

// One row item per tab; a null tab list leaves the row empty.
class TabRowContent(
    private val tabs: List<BackpackTabBean>?,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(`$this$LazyRow`: LazyListScope) {
        // The index is the position in the list, matching how TabPagerContent maps page i to
        // tabs[i], so both must receive the same list.
        tabs?.forEachIndexed { index, tab ->
            `$this$LazyRow`.item {
                PagerItemContent(
                    mode = kind,
                    tabState = tab,
                    pageIndex = index,
                    pagerState = pagerState,
                    scope = scope,
                )
            }
        }
    }
}
