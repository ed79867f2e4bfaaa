/*
 * The config that setupBanner hands to BannerUtils.afterLayout (app.home.BannerConfigLambda's
 * kind 11, moved here with its constructor): a fresh home-banner page adapter holding the list,
 * whose item taps go to ActivityBannerItemClickListener (the banner, the list and the callback);
 * a cover page transformer, a five-second interval and the selected / unselected drawable
 * indicator when both drawables load.
 */
package app.activitylist

import androidx.core.content.ContextCompat
import app.decoration.DrawableIndicatorDecoration
import banner.BannerConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.adpater.HomeBannerViewPagerAdapter
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.ext.getDp
import livedata.compat.CoverPageTransformer

class ActivityBannerConfigLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    /** The list lands in first and the banner in second; i becomes kind. */
    constructor(banner: ViewPager2Banner, list: List<*>, o1: Any?, i: Int) : this(i, list, banner, o1)

    override fun invoke(input: Any?): Any? {
        val config = input as BannerConfig
        val adapter: BaseQuickAdapter<Any?, BaseViewHolder> = HomeBannerViewPagerAdapter()
        val onClick = third as Function0<Unit>
        val banner = second as ViewPager2Banner
        val list = first as List<Any?>
        adapter.setOnItemClickListener(ActivityBannerItemClickListener(banner, list, onClick))
        adapter.setNewData(list)
        config.adapter = adapter

        val dp = getDp(3)
        config.transformer = CoverPageTransformer(dp)
        config.interval = 5000L

        val context = banner.context
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_home_banner_indicator_selected)
        val drawable2 = ContextCompat.getDrawable(context, R.drawable.ic_home_banner_indicator_unselected)
        val decoration: DrawableIndicatorDecoration? = if (drawable != null && drawable2 != null) {
            val dp8 = getDp(4)
            val dp9 = getDp(6)
            DrawableIndicatorDecoration(drawable, drawable2, dp9, dp8)
        } else {
            null
        }
        config.decoration = decoration
        return Unit
    }
}
