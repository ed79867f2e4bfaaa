/*
 * Turns a view that a click listener disabled back on; the share and friend-list listeners post
 * it 500 ms after the click, so a quick second tap is ignored. The code only tells which listener
 * posted it: every listener wants its view enabled again.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View

class DelayedRunnable(private val view: View, val code: Int) : Runnable {
    override fun run() {
        view.isEnabled = true
    }
}
