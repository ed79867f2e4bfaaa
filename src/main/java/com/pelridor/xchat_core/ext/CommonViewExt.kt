/*
 * Click helpers for views that may be null, where a null receiver sets no listener. clickLimit
 * drops taps that arrive too soon after the last handled one. clickOnce calls disabled on the view
 * before running, then a delayed post sets it enabled again. setPadding skips a call that would
 * change nothing.
 */
package com.pelridor.xchat_core.ext

import android.view.View
import androidx.core.view.postDelayed
import com.pelridor.xchat_core.R

fun View?.setThrottleClickListener(init: ThrottleClickWrapperImpl.() -> Unit) {
    this?.setOnClickListener {
        // A new wrapper is built and init is rerun on every click before its throttleClick is
        // invoked.
        ThrottleClickWrapperImpl().apply {
            init()
            this.throttleClick.invoke(it)
        }
    }
}


fun View?.clickLimit(
    limitTime: Long = 500L,
    runnable: (View) -> Unit
) {
    this?.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val lastClickTime: Long = (this@clickLimit.getTag(R.id.view_click_limit) as? Long) ?: 0L
            val time = System.currentTimeMillis()
            if (time - lastClickTime < limitTime) {
                return
            }

            runnable(this@clickLimit)

            // Stamped in the view's tag after runnable finishes: with the 500 default, a tap 300
            // ms after the stamp is dropped, while one at 600 ms runs.
            this@clickLimit.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    })
}

fun View?.clickOnce(
    limitTime: Long = 500L,
    runnable: () -> Unit
) {
    this?.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            this@clickOnce.disabled()
            runnable.invoke()

            this@clickOnce.postDelayed(limitTime) {
                this@clickOnce.isEnabled = true
            }
        }
    })
}


inline fun View.setPadding(padding: Int) {
    if (this.paddingLeft == padding &&
        this.paddingRight == padding &&
        this.paddingTop == padding &&
        this.paddingBottom == padding
    ) {
        return
    }
    this.setPadding(padding, padding, padding, padding)
}
