/*
 * Builds the discover fragment's adapters on first use, as the initialiser of its lazy fields:
 * kind 0 the horizontal popular list's PopularAdapter, tied to the fragment's lifecycle; any other
 * kind the room grid's VideoRoomClosedAdapter.
 */
package com.garnozo.mobile.ui.discover.fragment

import com.garnozo.mobile.room.avroom.adapter.VideoRoomClosedAdapter
import discover.PopularAdapter

internal class DiscoverAdapterProvider<T>(
    private val fragment: DiscoverFragment,
    private val kind: Int
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> PopularAdapter(fragment)
        else -> VideoRoomClosedAdapter()
    } as T
}
