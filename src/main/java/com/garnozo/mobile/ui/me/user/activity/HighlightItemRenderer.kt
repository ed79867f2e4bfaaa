/*
 * Renders one paged highlight as a HighlightItem and turns its monthly rank into a badge index; a
 * missing item or rank gives -2, which shows no badge.
 */
package com.garnozo.mobile.ui.me.user.activity

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean

class HighlightItemRenderer(private val pagingItems: LazyPagingItems<UserInfoLiveListBean.HighlightVOS>) {

    @Composable
    operator fun invoke(index: Int) {
        val highlight = pagingItems[index]
        // monthTop is 1-based; HighlightItem takes a 0-based rank
        HighlightItem(highlight, (highlight?.monthTop ?: -1) - 1)
    }
}
