/*
 * Posted on RankFragment's pager: sets the pager's offscreen page limit to the number of rank tabs,
 * so every tab page stays built. Moved unchanged out of the merged contentcapture.c_2 runnable (its
 * kind 28, same constructor).
 */
package com.garnozo.mobile.ui.home.fragment.rank

import androidx.viewpager2.widget.ViewPager2

class RankTabsLimitRunnable(@JvmField val index: Int, @JvmField val target: Any?, @JvmField val arg1: Any?) : Runnable {
    override fun run() {
        when (index) {
            else -> {
                // The tab list comes from the rank fragment's tabsLazy, and its size becomes the
                // offscreen page limit.
                val size = ((arg1 as RankFragment).tabsLazy.value as List<*>).size
                (target as ViewPager2).setOffscreenPageLimit(size)
                return
            }
        }
    }
}
