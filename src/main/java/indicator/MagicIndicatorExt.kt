/*
 * Binds a MagicIndicator to a ViewPager2, so the tab strip follows the pager's scrolling and
 * selection (see IndicatorBinder.bindViewPager2).
 */
package indicator

import androidx.viewpager2.widget.ViewPager2
import app.ui.indicator.IndicatorBinder
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator

fun MagicIndicator.bindViewPager2(viewPager: ViewPager2) {
    IndicatorBinder.bindViewPager2(this, viewPager)
}
