/*
 * Replaces the closed-rooms adapter data with each emitted room list while the owner is at least
 * CREATED.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DiscoverFragment.collectInitEvent4(
    flow: kotlinx.coroutines.flow.Flow<Pair<Long, List<RoomInfo>>>,
    lifecycleOwner: LifecycleOwner
) {
    flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest {
        // The Long in the pair is not used here.
        roomClosedAdapter.setNewData(it.second)
    }
}
