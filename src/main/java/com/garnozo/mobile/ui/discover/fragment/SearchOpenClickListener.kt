/*
 * Opens the search screen on tap, ignoring taps within 500 ms of the last launch through a
 * timestamp tag on the stored view.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.content.Intent
import android.view.View
import com.garnozo.mobile.ui.search.compose.SearchActivityV2
import com.pelridor.xchat_core.R

/**
 * 点击进入搜索界面监听器
 */
class SearchOpenClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        val lastTime = view.getTag(R.id.view_click_limit) as? Long ?: 0L
        // With no tag yet, lastTime is 0, so the difference is large and the first tap always
        // launches.
        val currentTime = System.currentTimeMillis()
        val time = currentTime - lastTime
        // 500ms内防重复点击
        if (time >= 500) {
            val context = view.context
            context.startActivity(Intent(context, SearchActivityV2::class.java))
            // Ignored taps never reach this line, so only real launches restart the wait.
            view.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
