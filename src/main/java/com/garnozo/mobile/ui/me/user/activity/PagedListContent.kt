/*
 * Serves as the content lambda of a lazy container and adds one cell per paged item to the scope
 * it is invoked on. The kind fixed at construction picks both the receiver type and the item
 * renderer. A caller must pair kind 0 with a LazyGridScope and non-null items, and any other kind
 * with a LazyListScope, or the cast throws.
 */
package com.garnozo.mobile.ui.me.user.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActionMapper
import com.garnozo.mobile.ui.me.user.compose.HighlightItemContent
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean

/**
 * Fills a lazy container with paged items: kind 0 fills the highlight grid,
 * any other kind fills a lazy row.
 */
class PagedListContent(
    private val pagingItems: LazyPagingItems<*>?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as LazyGridScope
                @Suppress("UNCHECKED_CAST")
                val items = pagingItems as LazyPagingItems<UserInfoLiveListBean.HighlightVOS>
                // One renderer is shared by every cell added in this call.
                val renderer = HighlightItemRenderer(items)
                scope.items(items.itemCount, items.itemKey(EventsCenterActionMapper(10))) { index ->
                    renderer(index)
                }
            }
            else -> {
                val scope = receiver as LazyListScope
                // Without paging items the row gets no cells.
                if (pagingItems != null) {
                    val content = HighlightItemContent(pagingItems)
                    scope.items(pagingItems.itemCount) { index ->
                        content(index)
                    }
                }
            }
        }
    }
}
