/*
 * Waits, then snaps a lazy list to its first item.
 */
package com.garnozo.mobile.ui.live_events.events_center

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

/**
 * 延迟 500 毫秒后将列表滚动回首项。
 */
internal suspend fun scrollToTop(listState: LazyListState) {
    // Cancelling the caller during this wait skips the scroll entirely.
    delay(500)
    listState.scrollToItem(0)
}
