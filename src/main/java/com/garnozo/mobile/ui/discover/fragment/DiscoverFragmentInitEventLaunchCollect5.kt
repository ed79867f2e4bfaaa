/*
 * Submits each popular-room list to the adapter while the owner is at least CREATED, then, if the
 * header is bound, may scroll the popular row with smoothToPositionTopWithOffset.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DiscoverFragment.collectInitEvent5(
    flow: kotlinx.coroutines.flow.Flow<List<RoomInfo>>,
    lifecycleOwner: LifecycleOwner
) {
    flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest {
        popularAdapter.listAdapter.submitList(it)
        // Without a header binding the list is still submitted, but no scroll happens.
        val hb = headerBinding ?: return@collectLatest
        val recyclerView = hb.rvPopular
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // With 30 items the threshold is 10, so a first visible position of 4 triggers the
            // scroll.
            val threshold = itemCount / 3
            // Reposition the auto-scrolling list while it is still within its first third
            if (firstVisibleItemPosition < threshold) {
                recyclerView.post { smoothToPositionTopWithOffset(layoutManager, itemCount) }
            }
        }
    }
}
