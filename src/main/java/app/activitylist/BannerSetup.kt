/*
 * Resets a banner before reuse by removing all existing item decorations, then hands the data and
 * callback to a config that BannerUtils applies after layout, and sets the page retention and
 * margins.
 */
package app.activitylist

import banner.BannerUtils
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.setMargins

fun ViewPager2Banner.setupBanner(data: List<Any?>, callback: (() -> Unit)?) {
    val removeOffset = getViewPager2().itemDecorationCount
    // Remove from the end so the remaining indices stay valid
    for (i in removeOffset - 1 downTo 0) {
        getViewPager2().removeItemDecorationAt(i)
    }
    BannerUtils.afterLayout(this, ActivityBannerConfigLambda(this, data, callback, 11))
    // ViewPager2 keeps three pages attached on each side of the current page.
    getViewPager2().offscreenPageLimit = 3
    setMargins(16.dp, 8.dp, 0, 0)
}
