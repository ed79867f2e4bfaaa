/*
 * One function object serves as several callbacks for HomePageLiveCountryFragment, picked by type.
 * The roles are a banner check for an adapter position, holder setup, country selection from the
 * list or from the popup, paging load-state handling, and a theme config refresh. Every branch
 * except the banner check returns Unit, so only type 0 yields a usable value. Load states drive
 * the refresh spinner and the error and empty views. When a skeleton fragment is still attached,
 * hiding the status view is handed to it.
 */
package com.garnozo.mobile.ui.home.fragment

import android.os.Bundle
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.bean.HomeBannerBean
import com.garnozo.mobile.view.skeleton.SkeletonViewGroup
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.ThemeConfigBean
import com.pelridor.xchat_core.statistic.EventId

class HomeCountryCallbacks(
        private val fragment: HomePageLiveCountryFragment,
        private val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // Returns whether the adapter item at that position is a HomeBannerBean; the
                // argument must be an Int or the cast throws.
                return fragment.adapter.c(p1 as Int) is HomeBannerBean
            }
            1 -> {
                (p1 as cn.leo.paging_ktx.ext.b_2).b = HomePageLiveCountryHolder(fragment)
            }
            2 -> {
                val countryInfo = p1 as CountryInfo
                fragment.selectCountry(countryInfo)
                val bundle = Bundle()
                bundle.putString("roomType", fragment.roomTypeName)
                // A null country name is logged as unknown.
                bundle.putString("countryName", countryInfo.countryName ?: "unknown")
                EventId.onFirebaseEvent("clicks_voice_countries_top_1350", bundle)
            }
            3 -> {
                val countryInfo = p1 as CountryInfo
                // The popup path also moves the country tab to the chosen country so tab and list
                // agree, then logs the same event as type 2.
                fragment.countryTab.selectCountry(countryInfo)
                fragment.selectCountry(countryInfo)
                val bundle = Bundle()
                bundle.putString("roomType", fragment.roomTypeName)
                bundle.putString("countryName", countryInfo.countryName ?: "unknown")
                EventId.onFirebaseEvent("clicks_voice_countries_top_1350", bundle)
            }
            4 -> {
                when (p1 as cn.leo.paging_ktx.adapter.i_2) {
                    is cn.leo.paging_ktx.adapter.g_2 -> {
                        fragment.binding.srlBaseRefresh.isRefreshing = true
                    }
                    is cn.leo.paging_ktx.adapter.f_2 -> {
                        fragment.hideStatus()
                        fragment.binding.srlBaseRefresh.isRefreshing = false
                        fragment.showNetworkErr()
                    }
                    is cn.leo.paging_ktx.adapter.h_2 -> {
                        // An empty adapter after a finished load shows the no-data view instead of
                        // the list.
                        if (fragment.adapter.itemCount == 0) {
                            fragment.hideStatus()
                            fragment.showNoData(
                                    R.mipmap.icon_network_error,
                                    fragment.getString(R.string.no_user_living)
                            )
                        } else {
                            // With a skeleton still attached, hiding the status view is deferred
                            // to its callback; with no skeleton, the status view is hidden at
                            // once.
                            fragment.skeletonFragment?.apply skeleton@{
                                hideCallback = { fragment.hideStatus() }
                                view?.findViewById<SkeletonViewGroup>(R.id.skeletonGroup)
                                        ?.apply {
                                            setSkeletonListener(
                                                    HomeSkeletonFinishListener(this@skeleton, 1)
                                            )
                                            // Only a skeleton that is still animating gets
                                            // stopRequested set; otherwise just the listener and
                                            // callback are installed.
                                            if (isSkeletonLoading) {
                                                stopRequested = true
                                            }
                                        }
                                // Cleared so later load results take the direct hideStatus path.
                                fragment.skeletonFragment = null
                            } ?: fragment.hideStatus()
                            if (fragment.binding.srlBaseRefresh.isRefreshing) {
                                // After a pull-to-refresh the list returns to the top; the scroll
                                // is posted so it runs after the current update has been handled.
                                fragment.binding.rvBaseList.post {
                                    fragment.binding.rvBaseList.scrollToPosition(0)
                                }
                            }
                        }
                        // The spinner is turned off for every finished load, empty or not.
                        fragment.binding.srlBaseRefresh.isRefreshing = false
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                p1 as ThemeConfigBean
                // Any other type expects a ThemeConfigBean and only refreshes the country tab; an
                // argument of another type throws.
                fragment.countryTab.refreshAdapter()
            }
        }
        return Unit
    }
}
