/*
 * What a ViewPager2Banner is set up with once it is laid out: the page adapter, the page
 * transformer, the autoplay interval and an indicator decoration. A config lambda fills it and
 * BannerUtils.afterLayout hands it to the banner; a part left null is not applied.
 */
package banner

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class BannerConfig {
    var adapter: RecyclerView.Adapter<*>? = null
    var transformer: ViewPager2.PageTransformer? = null
    var interval: Long = 3000L
    var decoration: RecyclerView.ItemDecoration? = null
}
