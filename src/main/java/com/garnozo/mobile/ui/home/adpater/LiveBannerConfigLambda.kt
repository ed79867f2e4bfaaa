/*
 * The config of the home live list's banner row (app.home.BannerConfigLambda's kind 0, moved here
 * with its constructors): the list adapter's one home-banner page adapter, whose item taps go to
 * LiveBannerItemClickListener, filled with the room's masterBanner list; a cover page transformer,
 * a five-second interval and the selected / unselected drawable indicator when both drawables load.
 */
package com.garnozo.mobile.ui.home.adpater

import androidx.core.content.ContextCompat
import app.decoration.DrawableIndicatorDecoration
import banner.BannerConfig
import com.garnozo.mobile.R
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.home.HomeRoom
import livedata.compat.CoverPageTransformer

class LiveBannerConfigLambda private constructor(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Keeps the objects in slot order; only the kind moves to the second parameter.
     */
    constructor(o1: Any?, i: Int, o2: Any?, o3: Any?) : this(i, o1, o2, o3)

    public override fun invoke(input: Any?): Any? {
        val config = input as BannerConfig
        val adapter = first as LiveStreamRecyclerAdapter
        // The home banner adapter comes from the list adapter's Lazy, so repeated setup
        // rebinds the same instance instead of building a new one.
        val value = adapter.bannerAdapterLazy.value
        val banner = second as ViewPager2Banner
        val room = third as HomeRoom
        // Goes through the listener's (o, i, o1, o2) constructor, which stores the banner
        // in first, the list adapter in second and the room in third, the slots that
        // listener kind 0 reads.
        value.setOnItemClickListener(LiveBannerItemClickListener(adapter, 0, banner, room))
        // The room's masterBanner list supplies the pages.
        value.setNewData(room.masterBanner as List<Any?>?)
        config.adapter = value

        val dp = getDp(3)
        config.transformer = CoverPageTransformer(dp)
        // Every banner kind here uses the same interval of 5000.
        config.interval = 5000L

        val context = banner.context
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_home_banner_indicator_selected)
        val drawable2 = ContextCompat.getDrawable(context, R.drawable.ic_home_banner_indicator_unselected)
        // The indicator is set only when both drawables load; if either is null,
        // config.decoration is assigned null rather than left at its previous value.
        val decoration: DrawableIndicatorDecoration? = if (drawable != null && drawable2 != null) {
            val dp2 = getDp(4)
            val dp3 = getDp(6)
            // The 6 dp value is passed before the 4 dp value.
            DrawableIndicatorDecoration(drawable, drawable2, dp3, dp2)
        } else {
            null
        }
        config.decoration = decoration
        return Unit
    }
}
