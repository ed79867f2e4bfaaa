/*
 * Click on one tab of a TextTabAdapter strip: tells the adapter's navigator to select the tab at
 * position, and does nothing when no navigator is set (split from the merged TabClickListener,
 * kind 0; same constructor).
 */
package app.home

import android.view.View

class TextTabClickListener(val position: Int, val kind: Int, val owner: Any) :
        View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as TextTabAdapter).navigator?.select(position)
        }
    }
}
