/*
 * Forwards the pager's scroll state, scroll progress and page selection to the activity's tab
 * indicator, so the tabs follow swiping.
 */
package app.bellerio

import androidx.viewpager2.widget.ViewPager2
import navigator.CommonNavigator
import com.garnozo.mobile.room.roomlevel.activity.BelleRioActivity

class BelleRioPageListener(
    val activity: BelleRioActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        activity._binding.tabIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val navigator = activity._binding.tabIndicator.navigator
        // Scroll progress is forwarded only when the indicator has a navigator attached.
        if (navigator != null) {
            (navigator as CommonNavigator).onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        activity._binding.tabIndicator.onPageSelected(position)
    }
}
