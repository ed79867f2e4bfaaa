/*
 * Builds the content for a discover tab chosen by kind: 0 gives a PopularAdapter tied to the view
 * lifecycle, 1 gives a configured VideoRoomClosedAdapter, and any other kind instead launches
 * EventsCenterActivity, logs an analytics event and returns Unit.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.content.Intent
import app.home.AdapterItemClickListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.VideoRoomClosedAdapter
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity
import com.pelridor.xchat_core.statistic.EventId
import discover.PopularAdapter

class DiscoverTabSupplier(private val fragment: DiscoverFragment,private val kind:Int) : () -> Any {
    override fun invoke(): Any {
        when (kind){
            0 -> {
                return PopularAdapter(fragment.viewLifecycleOwner)
            }
            1 -> {
                return VideoRoomClosedAdapter().apply {
                    setHeaderAndEmpty(true)
                    // Inflates the empty layout with rvContent as its parent; if binding is null,
                    // a null parent is passed.
                    setEmptyView(
                        R.layout.layout_empty_view_v2,
                        fragment.binding?.rvContent
                    )
                    onItemClickListener =
                        AdapterItemClickListener(fragment, 3)
                }
            }
            else -> {
                fragment.startActivity(Intent(fragment.context, EventsCenterActivity::class.java))
                EventId.onFirebaseEvent("clicks_live_activity_tab_1350")
                // For this kind, callers receive Unit rather than an adapter.
                return Unit
            }
        }
    }

}
