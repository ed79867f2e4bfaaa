/*
 * Keeps a ViewPager2Banner's selected page and its loop: each selected page is stored as the
 * banner's current position, and when scrolling settles on one of the two copy pages the pager
 * jumps without animation to the real page it copies (page 0 to the last real page, the page after
 * the last real one to page 1).
 */
package banner

import androidx.viewpager2.widget.ViewPager2
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner

class BannerPageChangeCallback(private val banner: ViewPager2Banner) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        banner.currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager2Banner.stableFlag) return
        val count = banner.wrapperAdapter?.itemCount ?: 0
        // Only a looping banner (two or more real items, so four or more pages) has copy pages.
        if (count < 4) return
        val pager = banner.getViewPager2()
        when (banner.currentPosition) {
            0 -> pager.setCurrentItem(count - 2, false)
            count - 1 -> pager.setCurrentItem(1, false)
        }
    }
}
