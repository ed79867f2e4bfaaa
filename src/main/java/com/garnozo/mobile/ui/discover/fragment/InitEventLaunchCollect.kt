/*
 * Passes each value of the flow to the discover event collector made for the fragment. Collection
 * runs only while the lifecycle is at least CREATED, and a newer value cancels an unfinished
 * handler.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun initEventLaunchCollect(
    flow: Flow<Any?>,
    lifecycle: LifecycleOwner,
    fragment: DiscoverFragment
) {
    flow.flowWithLifecycle(
        lifecycle.lifecycle,
        Lifecycle.State.CREATED
    ).collectLatest(
        discoverEventCollector(fragment)
    )
}
