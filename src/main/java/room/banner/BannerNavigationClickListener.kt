/*
 * Handles the close, previous and next buttons of a room banner dialog, chosen by action: 0
 * dismisses the dialog, 1 moves the tab selection back one, and any other value moves it forward
 * one, then scrolls the tab list and selects that tab.
 */
package room.banner

import android.view.View
import com.garnozo.mobile.ui.web.dialog.RoomBannerWebDialog

class BannerNavigationClickListener(private val dialog: RoomBannerWebDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> {
                val adapter = dialog.adapter
                val current = adapter.selectedPosition
                // At the first tab nothing changes, but the scroll and selectPosition below still
                // run with the same position.
                if (current > 0) {
                    adapter.selectedPosition = current - 1
                    // Both the old and the new rows are notified, so the old highlight is cleared
                    // and the new one is drawn.
                    adapter.notifyItemChanged(current)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                val position = adapter.selectedPosition
                dialog.binding.rvTab.smoothScrollToPosition(position)
                dialog.selectPosition(position)
            }
            else -> {
                val adapter = dialog.adapter
                // Stops at the last index, itemCount - 1, so with 5 tabs the selection never moves
                // past 4; the scroll and selectPosition still run.
                if (adapter.selectedPosition < adapter.itemCount - 1) {
                    val current = adapter.selectedPosition
                    adapter.selectedPosition = current + 1
                    adapter.notifyItemChanged(current)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                val position = adapter.selectedPosition
                dialog.binding.rvTab.smoothScrollToPosition(position)
                dialog.selectPosition(position)
            }
        }
    }
}
