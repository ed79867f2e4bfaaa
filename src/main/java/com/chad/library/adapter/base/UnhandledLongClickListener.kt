/*
 * Long-click listener that SettingActivity sets on its clear-cache row as
 * UnhandledLongClickListener(this, 2). The tree gives no action for that long press: nothing in it
 * says what the long press does. So this listener does nothing and returns false (the press is not
 * consumed), and the row's own click listener still runs.
 */
package com.chad.library.adapter.base

import android.view.View

class UnhandledLongClickListener(val host: Any, val kind: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean = false
}
