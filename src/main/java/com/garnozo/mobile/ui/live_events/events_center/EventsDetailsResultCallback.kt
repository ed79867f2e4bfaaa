/*
 * What the events screens do when an event's details page closes (kinds 1, 2 and 3 moved unchanged
 * out of the merged ui/home/fragment/rank/SwitchingCallback): on RESULT_OK the page's
 * "isSchedule" extra becomes the clicked event's participated flag (kind 1 the events center,
 * kind 2 my events, kind 3 the event search); for the events center any other result reloads the
 * list.
 */
package com.garnozo.mobile.ui.live_events.events_center

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garnozo.mobile.ui.live_events.my_events.MyEventsActivity
import com.garnozo.mobile.ui.live_events.search.EventSearchActivity

class EventsDetailsResultCallback(private val f: Any, private val i: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(t: ActivityResult) {
        when (i) {
            1 -> {
                val activity = f as EventsCenterActivity
                // For code 1 only, a non-OK result refreshes the whole list, while code 3 ignores
                // non-OK results.
                if (t.resultCode == Activity.RESULT_OK) {
                    // When the result carries no intent, isSchedule is null and is passed on
                    // unchanged.
                    val isSchedule = t.data?.getBooleanExtra("isSchedule", false)
                    activity.clickedItem.liveEventsBean?.participated = isSchedule
                } else {
                    activity.centerViewModel.listState?.invalidate()
                }
            }

            2 -> {
                if (t.resultCode == Activity.RESULT_OK) {
                    val isSchedule = t.data?.getBooleanExtra("isSchedule", false)
                    (f as MyEventsActivity).liveEventsBox.liveEventsBean?.participated = isSchedule
                }
            }

            3 -> {
                if (t.resultCode == Activity.RESULT_OK) {
                    val isSchedule = t.data?.getBooleanExtra("isSchedule", false)
                    (f as EventSearchActivity).clickedItem.liveEventsBean?.participated = isSchedule
                }
            }
        }
    }
}
