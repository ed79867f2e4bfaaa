/*
 * Scroll listener holding a LucyGiftLazyItemFragment. Of all the scroll states, it checks only the
 * start of a user drag.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import androidx.recyclerview.widget.RecyclerView

internal class LucyGiftScrollListener(private val fragment: LucyGiftLazyItemFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // 用户开始滚动，可以在这里进行一些操作
        }
    }

}
