/*
 * Opens the activity list for the list fixed at construction, with taps throttled by a timestamp
 * tag on the stored view.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.view.View
import com.garnozo.mobile.ui.activity.ActivityListActivity
import com.pelridor.xchat_core.R

/**
 * 点击进入活动列表监听器
 */
class ActivityListTagClickListener(
    private val view: View,
    private val fragment: DiscoverFragment,
    private val list: List<Any>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The tag is read from the stored view, not the clicked one, so throttling follows that
        // view's last launch.
        val lastTime = view.getTag(R.id.view_click_limit) as? Long ?: 0L
        val currentTime = System.currentTimeMillis()
        val time = currentTime - lastTime
        // 500ms内防重复点击
        if (time >= 500) {
            ActivityListActivity.launch(fragment.requireActivity(), list)
            // The tag is written only after a launch, so ignored taps do not extend the 500 ms
            // wait.
            view.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
