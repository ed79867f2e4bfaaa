/*
 * A tap on a red-packet dialog tab title (TabNavigatorAdapter, kind 10): the RoomValnoToDialog its
 * helper holds moves its pager to that tab, smoothly; with no helper set the tap does nothing.
 * Moved unchanged out of the merged app.home.TabClickListener.
 */
package app.tab

import android.view.View
import com.garnozo.mobile.room.dialog.packet.RoomValnoToDialog

class ValnoToTabClickListener(val position: Int, val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            10 -> (owner as TabNavigatorAdapter).helper?.let { (it.target as RoomValnoToDialog).viewPager?.setCurrentItem(position, true) }
        }
    }
}
