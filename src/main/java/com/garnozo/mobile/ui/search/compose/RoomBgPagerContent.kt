/*
 * Builds horizontal pagers for search content and room backgrounds. The generic overload renders
 * one section per page and marks the page whose list equals the current selection, passing item
 * clicks up unchanged. The background overload shows two backgrounds per page and shifts each
 * page's row by how far the pager has scrolled from it.
 */
package com.garnozo.mobile.ui.search.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.bumptech.glide.h
import com.bumptech.glide.o
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.pelridor.xchat_core.bean.RoomCustomBgInfo

import dimens.scaledDp
import rank.SearchRankSection

/**
 * One section per page; the page equal to the selected items is marked.
 */
@Composable
fun <T> RoomBgPagerContent(
    pagerState: PagerState,
    pages: ArrayList<List<T>>,
    selectedItems: SnapshotStateList<T>,
    onItemClick: (T) -> Unit
) {
    HorizontalPager(state = pagerState) { page ->
        val titleBeans = pages[page]
        // The second argument flags the selected page; it compares the page's list with
        // selectedItems using ==.
        SearchRankSection(
            null,
            titleBeans == selectedItems,
            titleBeans,
            { onItemClick(it) }
        )
    }
}

/**
 * Two backgrounds per page, shifted along with the pager scroll.
 */
@Composable
fun RoomBgPagerContent(
    pagerState: PagerState,
    bgInfos: List<RoomCustomBgInfo>,
    handler: RoomCustomBgViewModel
) {
    HorizontalPager(state = pagerState) { page ->
        val pageOffset = pagerState.currentPage - page
        // Scroll distance in pages times 21, passed through o() before scaling. Example: current
        // page 2, fraction 0.5, page 3 gives (0.5 + (2 − 3)) × 21 = −10.5.
        val realOffset = ((pagerState.currentPageOffsetFraction + pageOffset) * 21).o()
        val startOffset = realOffset.scaledDp()

        Row(
            modifier = Modifier
                .padding(horizontal = 10.5f.scaledDp())
                .offset(x = startOffset)
        ) {
            // Page p shows indices 2p and 2p+1; getOrNull lets a last page with an odd count show
            // one background.
            val i = page * 2
            val roomCustomBgInfo = bgInfos.getOrNull(i)
            val nextBgInfo = bgInfos.getOrNull(i + 1)
            // Each background is drawn only when it exists, and both share the same handler for
            // callbacks.
            roomCustomBgInfo?.run {
                h(
                    roomCustomBgInfo = this,
                    modifier = Modifier.padding(horizontal = 5.5f.scaledDp()),
                    bgCallBack = handler
                )
            }
            nextBgInfo?.run {
                h(
                    roomCustomBgInfo = this,
                    modifier = Modifier.padding(horizontal = 5.5f.scaledDp()),
                    bgCallBack = handler
                )
            }
        }
    }
}
