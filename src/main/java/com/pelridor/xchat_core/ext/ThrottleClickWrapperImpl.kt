/*
 * A click listener that forwards a click to the throttleClick lambda only when at least
 * clickInterval milliseconds have passed since the last forwarded click.
 */
package com.pelridor.xchat_core.ext

import android.view.View

class ThrottleClickWrapperImpl : View.OnClickListener {
    private var lastClickTime = 0L
    var clickInterval: Long = 500
    internal var throttleClick: (View?) -> Unit = {}

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Dropped clicks leave lastClickTime unchanged. With 500 ms, clicks at 1000, 1300 and 1600
        // fire, drop and fire.
        if (nowTime - lastClickTime < clickInterval) {
            return
        }
        lastClickTime = nowTime
        throttleClick.invoke(v)
    }

    fun throttleClick(onThrottleClick: (View?) -> Unit) {
        throttleClick = onThrottleClick
    }
}
