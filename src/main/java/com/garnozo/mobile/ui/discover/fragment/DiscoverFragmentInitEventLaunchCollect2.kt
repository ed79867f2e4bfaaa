/*
 * Forwards UI events to the action from initEventCollector2 while the owner is at least CREATED;
 * collectLatest cancels unfinished handling when a newer event arrives.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DiscoverFragment.collectInitEvent2(
    flow: kotlinx.coroutines.flow.Flow<UiEvent>,
    lifecycleOwner: LifecycleOwner
) {
    flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest(
        action = initEventCollector2()
    )
}
