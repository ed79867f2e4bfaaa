/*
 * Rebinds a banner view to the list held in a Compose state and records the bound list on the
 * fragment.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.compose.runtime.MutableState
import app.home.BannerConfig
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner

/**
 * Banner数据变化时更新回调
 */
class BannerListUpdater(
    private val fragment: DiscoverFragment,
    private val state: MutableState<List<Any>>
) : Function1<ViewPager2Banner, Unit> {
    override fun invoke(banner: ViewPager2Banner) {
        val bannerList = state.value
        // 列表对象变化时才重新绑定
        if (fragment.currentBannerList !== bannerList) {
            fragment.currentBannerList = bannerList
            BannerConfig.setup(banner) {
                fragment.bindBannerList(banner, bannerList)
            }
        }
    }
}
