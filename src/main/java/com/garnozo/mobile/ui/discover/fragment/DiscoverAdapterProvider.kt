/*
 * Builds the discover fragment's adapters on first use, as the initialiser of its lazy fields:
 * kind 0 the horizontal popular list's PopularAdapter, tied to the fragment's lifecycle; any other
 * kind the room grid's VideoRoomClosedAdapter, whose room taps enter the room.
 */
package com.garnozo.mobile.ui.discover.fragment

import app.model.domain.RoomNavigator
import com.garnozo.mobile.room.avroom.adapter.VideoRoomClosedAdapter
import com.pelridor.xchat_core.home.HomeRoom
import discover.PopularAdapter

internal class DiscoverAdapterProvider<T>(
    private val fragment: DiscoverFragment,
    private val kind: Int
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> PopularAdapter(fragment)
        else -> VideoRoomClosedAdapter().apply {
            // Entries that are not HomeRoom and out-of-range positions are ignored; the room's
            // uid, type and avatar go to RoomNavigator.enterRoom.
            setOnItemClickListener { adapter, _, position ->
                val room = adapter.data.getOrNull(position) as? HomeRoom
                if (room != null) {
                    val activity = fragment.requireActivity()
                    RoomNavigator.enterRoom(activity, room.uid, room.type, room.avatar)
                }
            }
        }
    } as T
}
