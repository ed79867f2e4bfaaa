/*
 * Auto-scrolls a reward row by one pixel every 8 ms while blocking user drags, but only when
 * looping is enabled and there are more than three rewards.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

suspend fun scrollRewardRowLoop(rewards: List<String>, startLoop: Boolean, rowState: LazyListState) {
    if (rewards.size <= 3 || !startLoop) {
        return
    }
    while (true) {
        rowState.scroll(MutatePriority.PreventUserInput) { scrollBy(1f) }
        delay(8L)
    }
}
