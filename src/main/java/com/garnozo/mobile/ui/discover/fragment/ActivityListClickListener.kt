/*
 * Opens the activity list with the list given at construction, throttling repeat taps through a
 * timestamp tag on the stored view.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.view.View
import com.garnozo.mobile.ui.activity.ActivityListActivity
import com.pelridor.xchat_core.R

/**
 * 点击进入活动列表监听器
 */
class ActivityListClickListener(
    private val view: View,
    private val fragment: DiscoverFragment,
    private val list: List<Any>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing tag reads as 0, so the first tap always passes.
        val lastTime = view.getTag(R.id.view_click_limit) as? Long ?: 0L
        val currentTime = System.currentTimeMillis()
        val time = currentTime - lastTime
        // 500ms内防重复点击
        if (time >= 500) {
            // Example: a launch at 1000 ms stores 1000; a tap at 1300 is ignored and leaves the
            // tag alone, so a tap at 1600 launches again.
            ActivityListActivity.launch(fragment.requireActivity(), list)
            view.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
