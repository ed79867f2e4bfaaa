package com.garnozo.mobile.ui.me.shopping.compose

import androidx.compose.foundation.pager.PagerState

// Moves the pager to the page of the tapped tab.
internal suspend fun scrollMallPagerTo(pagerState: PagerState, index: Int) = pagerState.animateScrollToPage(index)
