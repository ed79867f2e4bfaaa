/*
 * Draws one pager page, choosing mall or dress content by kind and taking the dress type from the
 * tab at that index.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.mall.backpack.BackpackTabBean
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType

// Page body of the dress-type pager; a page counts as selected only once
// the pager has settled on it.
class TabPagerContent(
    private val pagerState: PagerState,
    private val tabs: List<BackpackTabBean>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        `$this$HorizontalPager`: PagerScope,
        page: Int,
    ) {
        val isSelect = pagerState.currentPage == page && pagerState.currentPageOffsetFraction == 0f
        // A page past the end of the tab list falls back to head wear, for example page 5 with
        // only 3 tabs.
        val type = tabs.getOrNull(page)?.type ?: MallDressType.DRESS_HEAD_WEAR
        if (kind == 0) {
            MallTabContent(type, isSelect)
        } else {
            DressTabContent(type, isSelect)
        }
    }
}
