/*
 * Hosts a tabbed pager of live rooms grouped by country. A lazy load asks the presenter for data.
 * The country-list callback then rebuilds the tab list with a leading all-countries tab, builds a
 * fresh indicator navigator, and creates or refreshes the pager adapter. The current page lives in
 * pageIndex: swipes update it, and a user info event may override it once on first open from the
 * cached login config before applying it to both navigator and pager. That event reads mNavigator,
 * so it only moves the indicator after the country list has arrived.
 */
package com.garnozo.mobile.ui.home.fragment

import com.garnozo.mobile.ui.home.activity.CountryActivity
import app.home.PagerIndicatorAdapter
import callback.GiftCallback
import app.ui.indicator.IndicatorBinder
import androidx.appcompat.widget.AppCompatImageView
import android.os.Bundle
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.bean.LoginConf
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import navigator.CommonNavigator
import logging.DebugLogger
import viewpager.CustomViewPager
import prefs.SpUtils
import ni.PresenterBinding
import app.tabs.TabPagerAdapter
import app.util.CollectionUtils

@PresenterBinding(HomePresenter::class)
class HomePageLiveFragment : BaseMvpFragment<IHomeView, HomePresenter>(), IHomeView {

    var indicator: MagicIndicator? = null
    var viewPager: CustomViewPager? = null
    var ivMore: AppCompatImageView? = null

    private var mNavigator: CommonNavigator? = null
    /**
     * Index of the page to show, kept in step with swipes so a later user info event restores the
     * same page rather than the first. The tab strip's click and page listeners set it too.
     */
    @JvmField var pageIndex: Int = 0
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Both adapters get this list by reference, so clearing and refilling it in place is what the
     * notifyDataSetChanged branch relies on.
     */
    private val tabList: ArrayList<TabInfo> by lazy {
        arrayListOf<TabInfo>()
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_home_page_live

    override fun onFindViews() {
        indicator = mView.findViewById(R.id.indicator)
        ivMore = mView.findViewById(R.id.iv_more)
        viewPager = mView.findViewById(R.id.viewpager)
    }

    override fun onSetListener() {
        viewPager?.addOnPageChangeListener(HomePageLivePagerListener(this, 4))
        ivMore?.setOnClickListener {
            CountryActivity.start(context)
        }
    }

    override fun onLazyLoadData() {
        mvpPresenter.getHomeVideoRoomList(1, 1)
    }

    override fun showErrorPage() {
        showNetworkErr()
    }

    /**
     * 接受个人信息数据的改变
     */
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(info: UserInfo?) {
        // Defaults to true when the flag was never stored, so the gender-based page choice can run
        // only until the flag is written false below.
        val isFirstOpen = SpUtils.get(true, "first_open")
        val sexPageCodeList: List<LoginConf> = DemoCache.readLoginConf()
        if (isFirstOpen && CollectionUtils.isNotEmpty(sexPageCodeList) && info != null) {
            // The flag is cleared as soon as the conditions hold, even if no entry matches the
            // gender, so the choice is tried only once.
            SpUtils.put("first_open", false)
            var sexPageCode: LoginConf? = null
            // The last matching entry wins; for entries with genders 1, 2, 1 and a user of gender
            // 1, the third entry's pageCode is used.
            for (item in sexPageCodeList) {
                if (item.gender == info.gender) {
                    sexPageCode = item
                }
            }
            if (sexPageCode != null) {
                pageIndex = sexPageCode.pageCode
            }
        }
        mNavigator?.selectPage(pageIndex)
        viewPager?.currentItem = pageIndex
    }

    override fun onDestroyView() {
        // Emptied so the next view starts from a rebuilt list; the adapter is dropped so
        // onGetLiveVideoRoomCountryList creates one for the new pager.
        tabList.clear()
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun onGetLiveVideoRoomCountryList(data: List<CountryInfo>?) {
        // A null or empty list changes nothing and leaves any existing tabs in place.
        data?.takeIf { it.isNotEmpty() }?.let {
            tabList.clear()
            // The all-countries tab has id -1 and sits at index 0, so country n lands at tab index
            // n+1; three countries give four tabs.
            tabList.add(TabInfo(-1, getString(R.string.all_country)))
            for (country in data) {
                tabList.add(TabInfo(country.countryId, country.countryName))
            }

            val indicatorAdapter = PagerIndicatorAdapter(mContext, tabList)
            indicatorAdapter.callback = GiftCallback { pageIndex = it; viewPager?.setCurrentItem(it, true) }
            // A new navigator is built on every call, replacing the one that
            // onCurrentUserInfoUpdate selects pages on.
            mNavigator = CommonNavigator(mContext)
            mNavigator?.adapter = indicatorAdapter
            indicator?.navigator = mNavigator

            val all = childFragmentManager.fragments
            for (fragment in all) {
                DebugLogger.d(
                    fragment.id,
                    "Stack id : ",
                    "HomePageLiveFragment"
                )
            }
            if (pagerAdapter == null) {
                pagerAdapter =
                    TabPagerAdapter(childFragmentManager, tabList) { position ->
                        // Page 0 is the main stream list, later pages map to countries.
                        if (position == 0) HomePageLiveStreamFragment() else HomeLiveStreamByCountryIdFragment()
                            .apply { arguments = Bundle().apply { putParcelable("COUNTRY_INFO", data.getOrNull(position - 1)) } }
                    }
                viewPager?.adapter = pagerAdapter
            } else {
                pagerAdapter?.notifyDataSetChanged()
            }
            // The limit equals the tab count, so every page is kept offscreen; with four tabs the
            // limit is four.
            viewPager?.offscreenPageLimit = tabList.size
            IndicatorBinder.bindViewPager(indicator, viewPager)
        }
    }
}
