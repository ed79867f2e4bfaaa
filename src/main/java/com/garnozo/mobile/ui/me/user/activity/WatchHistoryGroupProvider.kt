/*
 * Group headers of the watch history list: each row is grouped by the yyyy-MM-dd day of its
 * recordTime, and the header view shows that day. Moved unchanged out of the merged
 * TypedDispatcher (its kind 3, methods b and f), which WatchLiveListActivity built for its
 * GroupHeaderDecoration.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import android.widget.TextView
import app.decoration2.GroupInfoProvider
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.adapter.WatchLiveAdapter
import com.pelridor.xchat_framework.util.util.TimeUtils

class WatchHistoryGroupProvider(private val target: WatchLiveListActivity) : GroupInfoProvider {

    /**
     * Returns the yyyy-MM-dd date for position i, or null when the adapter is missing, i is
     * outside the list, or recordTime is not positive; getGroupView applies the same rules before
     * building a header view.
     */
    override fun getGroupName(i: Int): String? {
        val adapter = target.adapter ?: return null
        val list = adapter.data
        val info = list?.takeIf { it.isNotEmpty() && i in 0 until it.size }?.getOrNull(i)
        val recordTime = info?.takeIf { it.recordTime > 0 }?.recordTime ?: return null
        return TimeUtils.getDateTimeString(recordTime, "yyyy-MM-dd")
    }

    override fun getGroupView(i: Int): View? {
        val activity = target
        val adapter = activity.adapter ?: return null
        val list = adapter.data
        // Returns null under the same conditions as getGroupName, so a header view exists exactly
        // when getGroupName has a date for position i.
        val info = list?.takeIf { it.isNotEmpty() && i in 0 until it.size }?.getOrNull(i) ?: return null
        if (info.recordTime <= 0) {
            return null
        }
        // Inflated without a parent; the date is read again from the adapter and falls back to 0
        // if the item is gone by then.
        val view = activity.layoutInflater.inflate(R.layout.watch_history_item_group, null, false)
        view.findViewById<TextView>(R.id.tv_time).text =
            TimeUtils.getDateTimeString(
                (activity.adapter as WatchLiveAdapter).data.getOrNull(i)?.recordTime ?: 0L,
                "yyyy-MM-dd"
            )
        return view
    }
}
