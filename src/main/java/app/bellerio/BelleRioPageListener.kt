/*
 * Forwards the pager's scroll state, scroll progress and page selection to the activity's tab
 * indicator, so the tabs follow swiping.
 */
package app.bellerio

import androidx.viewpager2.widget.ViewPager2
import com.garnozo.mobile.room.roomlevel.activity.BelleRioActivity

class BelleRioPageListener(
    val activity: BelleRioActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        activity.binding.tabIndicator.handleScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val navigator = activity.binding.tabIndicator.navigator
        // Scroll progress is forwarded only when the indicator has a navigator attached.
        if (navigator != null) {
            (navigator as df.a_2).b(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        activity.binding.tabIndicator.handlePageSelected(position)
    }
}
