/*
 * Tells the broadcast screen's pages which one is on screen: on a page change, each page the pager
 * adapter has built (the activity's pageCache) gets isUserVisible set for the selected position
 * only, and the selected page runs autoRefresh, which reloads it when its two-minute interval has
 * passed. The tab indicator itself follows the pager through IndicatorBinder.
 */
package app.callbacks

import androidx.viewpager2.widget.ViewPager2
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity

class BroadCastPageListener(
    val activity: BroadCastActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val pages = activity.pageCache
        for (i in 0 until pages.size()) {
            pages.valueAt(i).isUserVisible = pages.keyAt(i) == position
        }
        pages[position]?.autoRefresh()
    }
}
