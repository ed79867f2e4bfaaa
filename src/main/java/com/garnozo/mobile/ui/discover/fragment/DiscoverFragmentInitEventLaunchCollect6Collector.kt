/*
 * Reads the game-entrance flag from ConfigManager into fragment state, shows or hides the
 * game-center view with it, then passes the banners to bannerViewPager.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.view.View
import com.pelridor.xchat_core.manager.config.ConfigManager

internal fun DiscoverFragment.initEvent6Collector(list: List<Banner>){
    isGameEntranceShown = ConfigManager.showGameEntrance()
    headerBinding?.gameCenter?.root?.run {
        visibility = if (isGameEntranceShown == true) View.VISIBLE else View.GONE
        setOnClickListener(DiscoverTabClickListener(this@initEvent6Collector, 3))
    }
    bannerViewPager?.f(list)
}
