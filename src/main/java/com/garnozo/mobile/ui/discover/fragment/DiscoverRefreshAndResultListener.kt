/*
 * Forwards pull-to-refresh to the fragment's view model and copies the schedule flag from a
 * finished activity onto the fragment's current live-event bean.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * SwipeRefresh监听和ActivityResult回调监听
 */
class DiscoverRefreshAndResultListener(
    private val fragment: DiscoverFragment
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onRefresh() {
        fragment.discoverViewModel().closeRefreshDown()
    }

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // Only RESULT_OK updates the bean; a missing extra gives false, and no result intent at
        // all gives null.
        if (result.resultCode == Activity.RESULT_OK) {
            val state = data?.getBooleanExtra("isSchedule", false)
            val bean = fragment.liveEventsBox.liveEventsBean
            bean?.participated = state
        }
    }
}
