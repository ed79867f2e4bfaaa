/*
 * Routes a click on one tab of several tab strips to the matching screen. The constructor's kind
 * picks the branch, owner is cast to the type that branch expects, and position is the tab index
 * the branch passes on. Most branches move a ViewPager or call a select method on whatever the
 * owner holds, and do nothing when that holder is null. Some branches also send an analytics
 * event. Every kind outside 1 to 11 falls into the dialog branch. TextTabAdapter's tabs (kind 0)
 * use app.home.TextTabClickListener, ImageTabAdapter's (kind 1) app.home.ImageTabClickListener; kinds 2 (BroadCastTabClickListener), 5, 8, 9/11 and 10 moved beside their adapters
 * (BelleRioTabClickListener, app.room.mic2.MicTabClickListener, app.rank2.RankTabClickListener,
 * app.tab.ValnoToTabClickListener).
 */
package app.home

import android.view.View
import app.dialog.DialogHolder
import com.netease.nim.uikit.common.media.picker.adapter.PickerPhotoAdapter

/**
 * Click handler shared by several tab strips; [kind] tells which type [owner] is.
 */
class TabClickListener(val position: Int, val kind: Int, val owner: Any) :
        View.OnClickListener {
    override fun onClick(v: View) {
        // The kind and owner given to the constructor must agree. A mismatch makes the cast throw
        // ClassCastException at click time, not at construction.
        when (kind) {
            6 -> PickerPhotoAdapter.a(owner as PickerPhotoAdapter, position, v)
            else -> {
                val holder = owner as DialogHolder
                val oldIndex = holder.selectedIndex
                val controller = holder.controller
                // Select runs only when the index changes, so it is not re-run for the current
                // item. The dialog closes either way, so tapping the current choice just dismisses
                // it. The position must be a valid index into items.
                if (position != oldIndex) {
                    controller.select(holder.items[position])
                }
                controller.dialog.dismiss()
            }
        }
    }
}
