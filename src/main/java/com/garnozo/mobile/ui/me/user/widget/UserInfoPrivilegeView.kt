/*
 * Puts a tab indicator above a ViewPager2 from the inflated layout. The tab list is built lazily
 * from LiveEventsClickAction on first read. Each attach builds a new PagerIndicatorAdapter and
 * CommonNavigator, sends tab clicks to the pager (the tapped index becomes its page), and binds the
 * indicator to the pager.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsClickAction
import com.pelridor.xchat_core.home.TabInfo
import app.home.PagerIndicatorAdapter
import callback.GiftCallback
import navigator.CommonNavigator
import app.ui.indicator.IndicatorBinder
import app.binding.PackShopPagerBinding
import kotlin.LazyThreadSafetyMode

class UserInfoPrivilegeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * NONE means no locking, so tabs must be read from one thread; it is read only in
     * onAttachedToWindow.
     */
    private val tabsLazy = lazy(LazyThreadSafetyMode.NONE, LiveEventsClickAction(context, 11))

    val binding: PackShopPagerBinding

    val tabs: List<TabInfo>
        get() = tabsLazy.value as List<TabInfo>

    init {
        inflate(context, R.layout.view_user_info_privilege, this)
        // The layout is inflated into this view, so the binding uses this as its root.
        binding = PackShopPagerBinding.bind(this)
    }

    /**
     * Runs on every attach, so reattaching rebuilds the navigator while the tab list is created
     * only once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val pagerAdapter = PagerIndicatorAdapter(context, tabs)
        pagerAdapter.callback = GiftCallback { binding.viewPager.currentItem = it }
        val navigator = CommonNavigator(context)
        navigator.adapter = pagerAdapter
        navigator.isAdjustMode = true
        binding.magicIndicator.navigator = navigator
        IndicatorBinder.bindViewPager2(binding.magicIndicator, binding.viewPager)
    }
}
