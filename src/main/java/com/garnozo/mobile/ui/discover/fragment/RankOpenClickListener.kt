/*
 * Opens the ranking screen with argument 0 on tap, ignoring taps within 500 ms of the previous
 * launch.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.view.View
import com.garnozo.mobile.ui.home.activity.RankActivity
import com.pelridor.xchat_core.R

/**
 * 点击进入排行榜监听器
 */
class RankOpenClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing or non-Long tag reads as 0, so the first tap always launches.
        val lastTime = view.getTag(R.id.view_click_limit) as? Long ?: 0L
        val currentTime = System.currentTimeMillis()
        val time = currentTime - lastTime
        // 500ms内防重复点击
        if (time >= 500) {
            RankActivity.launch(view.context, 0)
            view.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
