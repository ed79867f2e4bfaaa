/*
 * Hosts a three-tab home screen (following, popular, new) whose tab strip and view pager share one
 * tab list. onLazyLoadData fills that list, builds a navigator adapter for the indicator strip and
 * a pager adapter of child fragments from the same list, then binds the two so swipes and tab taps
 * stay in step. selectTab moves the pager and logs an analytics event for the chosen position.
 * onDestroyView empties the list and drops the pager adapter, so the next lazy load builds them
 * again against the new view.
 */
package com.garnozo.mobile.ui.home.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.search.compose.SearchActivityV2
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.statistic.EventId
import app.binding.FragmentHomeLiveBinding
import factory.TabFragmentFactory
import app.ui.indicator.IndicatorBinder
import kotlin.LazyThreadSafetyMode
import mvp.PresenterBinding
import navigator.CommonNavigator
import app.tabs.TabPagerAdapter
import app.home.FragmentCallback
import app.home.HomeTabAdapter

@PresenterBinding(HomePresenter::class)
class HomeLiveFragment : BaseMvpFragment<IHomeView, HomePresenter>(), IHomeView, FragmentCallback {

    /**
     * Created once per view lifetime and kept, so a repeated load only refreshes it instead of
     * giving the pager a new adapter.
     */
    private var pagerAdapter: TabPagerAdapter? = null


    private var binding: FragmentHomeLiveBinding? = null
    /**
     * The same list instance is handed to both adapters, so clearing and refilling it changes what
     * both show; LazyThreadSafetyMode.NONE adds no locking, so it must only be touched from the
     * main thread, as every caller here is.
     */
    private val tabList: ArrayList<TabInfo> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<TabInfo>() }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_home_live
    }

    fun getTabs(): ArrayList<TabInfo> {
        return tabList
    }


    /**
     * Works by pager position, not TabInfo id: position 2 holds id 13 yet logs the "new" event.
     * Positions outside 0..2 move the pager without logging anything.
     */
    override fun selectTab(value: Int) {
        binding?.vpHomeContent?.currentItem = value
        when (value) {
            0 -> EventId.onFirebaseEvent("click_video_follow_1360")
            1 -> EventId.onFirebaseEvent("click_video_popular_1360")
            2 -> EventId.onFirebaseEvent("click_video_new_1360")
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? {
        // The base class inflates the layout from getRootLayoutId; the binding is attached to that
        // view and stays unset if the base returns null.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view?.let {
            binding = FragmentHomeLiveBinding.bind(it)
            it
        }
    }

    override fun onDestroyView() {
        // Emptying the shared list makes the next onLazyLoadData start from zero tabs, and nulling
        // the adapter makes it set a fresh one on the recreated pager.
        getTabs().clear()
        pagerAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onLazyLoadData() {
        // Rebuild the tab list from scratch.
        getTabs().clear()

        getTabs().add(0, TabInfo(0, getString(R.string.main_attention)))
        getTabs().add(1, TabInfo(1, getString(R.string.hot_room)))
        // Positions and ids differ here: the third tab carries id 13.
        getTabs().add(2, TabInfo(13, getString(R.string.new_room)))
        val navigatorAdapter = HomeTabAdapter(mContext, getTabs())
        navigatorAdapter.theme = this
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = navigatorAdapter
        binding?.miHomeIndicator?.navigator = commonNavigator

        // The pager adapter reads the shared list, so on a repeat load notifyDataSetChanged is
        // enough to show the refilled tabs.
        if (pagerAdapter != null) {
            pagerAdapter?.notifyDataSetChanged()
        } else {
            pagerAdapter = TabPagerAdapter(childFragmentManager, getTabs(), TabFragmentFactory(this, 20))
            binding?.vpHomeContent?.adapter = pagerAdapter
        }
        // Equals the tab count (3), so every tab page stays alive offscreen rather than being
        // rebuilt when swiped away.
        binding?.vpHomeContent?.offscreenPageLimit = getTabs().size

        if (binding?.miHomeIndicator != null && binding?.vpHomeContent != null) {
            IndicatorBinder.bindViewPager(binding!!.miHomeIndicator, binding!!.vpHomeContent);
        }

        // Default to hot streams.
        binding?.vpHomeContent?.setCurrentItem(1, true)


        binding?.ivRankList?.setOnClickListener(HomeLiveClickListener(this, 0))


        // Deferred to the view's message queue, so the strip refreshes only after this method and
        // the pending layout have run.
        view?.post { navigatorAdapter.notifyDataSetChanged() }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeLiveFragment {
            return HomeLiveFragment()
        }

        @JvmStatic
        fun openSearch(fragment: HomeLiveFragment) {
            SearchActivityV2.defaultType
            fragment.mContext.startActivity(Intent(fragment.mContext, (SearchActivityV2::class.java)))
        }
    }



    override fun onSetListener() {
        // Page-change callbacks go through HomePagerSelectionListener, built with this fragment and
        // the tab count 3.
        binding?.vpHomeContent?.addOnPageChangeListener(HomePagerSelectionListener(this, 3))

        binding?.ivUserScan?.setOnClickListener(HomeLiveClickListener(this, 1))
    }


}
