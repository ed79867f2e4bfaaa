/*
 * Observes the discover screen's data for the fragment. Kind 0 handles a new discover result
 * (null when the request failed): the load is over, so the pull-to-refresh spinner stops and the
 * header leaves its skeleton state.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.lifecycle.Observer
import com.pelridor.xchat_core.bean.DiscoverInfo

internal class DiscoverLiveDataHandler(
    private val fragment: DiscoverFragment,
    private val kind: Int
) : Observer<DiscoverInfo?> {
    override fun onChanged(value: DiscoverInfo?) {
        when (kind) {
            0 -> {
                fragment.binding?.swipeRefreshLayout?.isRefreshing = false
                fragment.headerBinding?.skeletonRoot?.setShowSkeleton(false)
            }
        }
    }
}
