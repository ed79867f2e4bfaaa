/*
 * A tap on a room chat tab title (TabNavigatorAdapter, kind 8): the chat fragment's pager moves to
 * that tab; with no fragment set the tap does nothing. Moved unchanged out of the merged
 * app.home.TabClickListener.
 */
package app.room.mic2

import android.view.View

class MicTabClickListener(val position: Int, val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            8 -> (owner as TabNavigatorAdapter).fragment?.viewPager?.setCurrentItem(position)
        }
    }
}
