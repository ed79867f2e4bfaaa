/*
 * Click wiring for the login screens' views: onClick runs the action with the view itself, and a
 * tap within 500 ms of the last accepted one is dropped. The last accepted time is kept on the view
 * under view_click_limit, as the screens' click listeners keep it.
 */
package com.garnozo.mobile.ui.login.activity

import android.view.View
import com.garnozo.mobile.R

fun <T : View> T.onClick(action: (T) -> Unit) {
    setOnClickListener {
        val last = getTag(R.id.view_click_limit) as? Long ?: 0L
        val now = System.currentTimeMillis()
        if (now - last >= 500) {
            setTag(R.id.view_click_limit, now)
            action(this)
        }
    }
}
