/*
 * Animates a two-page pager to the other page, since 1 - currentPage turns 0 into 1 and 1 into 0.
 */
package com.garnozo.mobile.ui.me.user.medals

import androidx.compose.foundation.pager.PagerState

// Switches between the two pages of the pager.
internal suspend fun togglePage(pagerState: PagerState) {
    pagerState.animateScrollToPage(1 - pagerState.currentPage)
}
