/*
 * Keeps the dialog's page indicator in step with the tab pager. On each tab change it resets the
 * page count from that tab's faces and passes that tab's PagerGridLayoutManager g value to
 * setSelectedPage.
 */
package com.garnozo.mobile.room.face

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import kotlin.math.ceil

class FacePageChangeCallback(private val dialog: DynamicFaceDialog) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        dialog._binding.apply {
            pageIndicator.setPageCount(ceil(dialog.faceList[position].size / 15.0).toInt())
            // ViewPager2's first child is its internal RecyclerView. If the tab's page is not laid
            // out yet, the lookup yields null and page 0 is selected.
            val pageView = (viewPager.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(position)
            pageIndicator.setSelectedPage(
                ((pageView as? RecyclerView)?.layoutManager as? PagerGridLayoutManager)?.g ?: 0
            )
        }
    }
}
