/*
 * Keeps the page indicator in step with swipes. Once scrolling goes idle, the first visible
 * adapter item, which is a gift page, becomes the selected page. Nothing happens without a
 * LinearLayoutManager or an indicator.
 */
package com.garnozo.mobile.room.gift.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class PageScrollListener constructor(private val fragment: GiftRvFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val realFragment = fragment
            val indicator = realFragment.pageIndicator
            if (layoutManager != null && indicator != null) {
                val position = layoutManager.findFirstVisibleItemPosition()
                indicator.setSelectedPage(position)
            }
        }
    }

}
