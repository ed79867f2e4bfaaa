/*
 * Bundles several one-argument callbacks over a single captured list, and the integer type picks
 * the branch on invoke. Types 0 and 1 work as a pair: 0 builds a banner view and configures it
 * through a type-1 instance over the same list, which fills the adapter and sets up the indicator.
 * Types 5 and 6 pair the same way for cached drawing. The remaining types map a pager or tab
 * position to a fragment or an integer. List elements and arguments are cast unchecked, so the
 * type must match what the list holds.
 */
package com.garnozo.mobile.room.avroom.widget.live_events

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.activity.q0_2
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.fragment.app.Fragment
import bannerconfig.BannerConfig
import bannerconfig.config
import app.decoration.DotIndicatorDecoration
import livedata.compat.LiveDataObserver
import com.garnozo.mobile.ui.home.fragment.HomeLiveStreamByCountryIdFragment
import com.garnozo.mobile.ui.home.fragment.HomePageLiveStreamFragment
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.home.CountryInfo
import malldress.MallDressTab

/**
 * Shared one-argument callback over a captured [list]; [type] selects the behaviour.
 */
class LiveEventsPageLambda(val list: List<*>?, val type: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> {
                val context = arg as Context
                val banner = ViewPager2Banner(context)
                // The configuration block shares this list, so the banner shows exactly the
                // captured items.
                banner.config(LiveEventsPageLambda(this.list, 1) as BannerConfig.() -> Unit)
                return banner
            }
            1 -> {
                val config = arg as BannerConfig
                val adapter = LiveEventsFloatBannerAdapter()
                val list = this.list
                // A null list gives an empty adapter instead of failing.
                adapter.setNewData((list ?: emptyList<Any?>()) as List<Nothing>)
                config.adapter = adapter
                config.observer = LiveDataObserver()
                config.interval = 3000L
                val dp = 4.dp
                val dp1 = 4.dp
                val dp2 = 4.dp
                val dp3 = 4.dp
                val parseColor = Color.parseColor("#99FFFFFF")
                val parseColor1 = Color.parseColor("#66FFFFFF")
                // All four size arguments are the same 4 dp value, so their order here does not
                // change the result.
                config.indicator = DotIndicatorDecoration(dp1, dp2, parseColor, parseColor1, dp3, dp)
                return Unit
            }
            2 -> {
                var intValue = arg as Int
                val fragment: Fragment
                if (intValue == 0) {
                    fragment = HomePageLiveStreamFragment()
                } else {
                    // Page 0 is the main stream list, later pages map to countries.
                    intValue--
                    val info = this.list!!.getOrNull(intValue) as CountryInfo?
                    fragment = HomeLiveStreamByCountryIdFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("COUNTRY_INFO", info)
                    fragment.arguments = bundle
                }
                return fragment
            }
            3 -> {
                var integer = arg as Int
                // Returns the tab's dressType.type and falls back to the position itself, so
                // position 5 on a three-item list returns 5. Branch 4 behaves the same way.
                val item = this.list!!.getOrNull(integer) as MallDressTab?
                if (item != null) {
                    val dressType = item.dressType
                    if (dressType != null) {
                        integer = dressType.type
                    }
                }
                return integer
            }
            4 -> {
                var integer = arg as Int
                val item = this.list!!.getOrNull(integer) as MallDressTab?
                if (item != null) {
                    val dressType = item.dressType
                    if (dressType != null) {
                        integer = dressType.type
                    }
                }
                return integer
            }
            5 -> {
                val scope = arg as CacheDrawScope
                // The type-6 instance gets the same list, which it passes to the rectangle drawn
                // below.
                return scope.onDrawWithContent(LiveEventsPageLambda(this.list, 6) as ContentDrawScope.() -> Unit)
            }
            else -> {
                val scope = arg as ContentDrawScope
                // The content must be drawn first so that SrcAtop has pixels to compose over; this
                // branch is reached by type 6 and by any unlisted value.
                scope.drawContent()
                // Paints the gradient only over the pixels the content already drew.
                scope.drawRect(q0_2.l(this.list), blendMode = BlendMode.SrcAtop)
                return Unit
            }
        }
    }
}
