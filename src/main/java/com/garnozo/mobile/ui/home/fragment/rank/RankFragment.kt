/*
 * Hosts the ranking screen: a tab strip above a ViewPager2 whose pages come from a fixed fragment
 * list, plus a reward button, a region popup and one countdown timer shared through
 * FragmentRegistry. onViewCreated sets up the tabs, the pager and the observers, then makes sure
 * the shared timer is running and selects the tab named by the page_index argument. The tab
 * adapter's navigator is this fragment, so tab selection reaches selectTab, which moves the pager
 * and logs an analytics event. onDestroyView unregisters the pager callback and stops and drops
 * the shared timer and its listeners, so every other user of FragmentRegistry loses them too.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.RankFragmentBinding as FragmentRankBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.rank.RankListPresenter
import com.garnozo.mobile.presenter.rankinglist.IRankingListView
import com.garnozo.mobile.ui.home.model.RankViewModel
import com.pelridor.xchat_core.statistic.EventId
import com.obdarel.sdk.pri_mini.ScreenUtils
import countdown.CountdownTimer
import `in`.xiandan.countdowntimer.TimerState
import mvp.PresenterBinding
import navigator.CommonNavigator
import app.ui.fragments.FragmentListAdapter
import razerdp.basepopup.BasePopupWindow
import registry.FragmentRegistry
import app.home.TabSelectionListener
import app.home.TextTabAdapter

@PresenterBinding(RankListPresenter::class)
class RankFragment : Hilt_RankFragment<IRankingListView, RankListPresenter>(), IRankingListView, TabSelectionListener {

    /**
     * Scoped to this fragment by viewModels(); it supplies regionSelectedLive and positionLive.
     */
    val viewModel: RankViewModel by viewModels()

    private var binding: FragmentRankBinding? = null
    /**
     * Kept so that onDestroyView can unregister the same callback that onViewCreated registered.
     */
    private var pageChangeListener: RankPagerListener? = null
    private val fragments by lazy(RankPageListProvider(27))
    val tabsLazy = lazy(RankFragmentFactory(this, 0))
    val rankAreaPopup by lazy(LazyThreadSafetyMode.NONE, RankFragmentFactory(this, 1))
    val areaAdapterLazy = lazy(LazyThreadSafetyMode.NONE, RankFragmentFactory(this, 2))
    var selectedAreaIndex = 0

    private var selectedTab = 0

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_rank
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRankBinding.bind(inflater.inflate(R.layout.fragment_rank, group, false))
        return binding!!.root
    }

    /**
     * Unregisters the callback before nulling binding, because the pager is only reachable through
     * binding. The timer's listener is detached before stop(true), and FragmentRegistry is
     * cleared, so the next onViewCreated creates a new timer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pageChangeListener?.let {
            binding?.viewPager?.unregisterOnPageChangeCallback(it)
        }
        pageChangeListener = null
        binding = null
        FragmentRegistry.timer?.let {
            it.listener = null
            it.finish(true)
        }
        FragmentRegistry.timer = null
        FragmentRegistry.listeners.clear()
    }

    override fun onGetRankAreaListResult() {
        showRankPopup()
    }

    /**
     * Returns early when the pager already shows position, so reselecting a tab logs nothing.
     * Positions outside 0..3 move the pager without logging. For example, a default page_index of
     * 0 on a fresh pager hits the early return, so no event fires.
     */
    override fun selectTab(position: Int) {
        if (binding?.viewPager?.currentItem == position) return
        binding?.viewPager?.currentItem = position
        when (position) {
            0 -> EventId.onFirebaseEvent("click_wealth_tab_1360")
            1 -> EventId.onFirebaseEvent("click_charm_tab_1360")
            2 -> EventId.onFirebaseEvent("click_room_tab_1360")
            3 -> EventId.onFirebaseEvent("click_game_tab_1360")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        val adapter = TextTabAdapter(context, tabsLazy.value as List<*>)
        // Setting the navigator links tab selection back to selectTab.
        adapter.navigator = this
        adapter.normalColorRes = R.color.white_alpha_50
        adapter.indicatorColorRes = R.color.white
        adapter.selectedColorRes = R.color.white
        adapter.minScale = 0.8f
        adapter.lineWidthDp = 0f
        adapter.lineHeightDp = 0f
        adapter.textSizeSp = 16
        adapter.normalTextSize = 18f
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(false)
        commonNavigator.setAdapter(adapter)
        binding?.magicIndicator?.navigator = commonNavigator
        // Given magicIndicator and stored so that onDestroyView can unregister it.
        pageChangeListener = RankPagerListener(this, binding?.magicIndicator, 0)
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeListener!!)
        binding?.viewPager?.run {
            @Suppress("UNCHECKED_CAST")
            this.adapter = FragmentListAdapter(this@RankFragment, ArrayList(fragments as List<Fragment>))
            post(RankTabsLimitRunnable(28, this, this@RankFragment))
        }

        binding?.ivReward?.setOnClickListener(RankRuleClickListener(this, 22))

        viewModel.regionSelectedLive.observe(viewLifecycleOwner, RankRegionPopupCallback(this, 3))

        // The timer lives in FragmentRegistry, not in this instance, and is only changed when it
        // is absent or not in START, so a countdown that is already running keeps its progress.
        val currentTimer = FragmentRegistry.timer
        if (currentTimer == null || currentTimer.state != TimerState.START) {
            if (FragmentRegistry.timer == null) {
                // A new timer reports to FragmentRegistry, which acts as its listener.
                FragmentRegistry.timer = CountdownTimer(432000000L).apply {
                    listener = FragmentRegistry
                }
            }
            // Restart sequence: stop, cancel and purge the inner timer and drop it, reset
            // millisUntilFinished to millisInFuture, mark the state FINISH, then start. A paused
            // or stopped countdown therefore begins again from the full duration instead of
            // resuming.
            FragmentRegistry.timer?.let { countdown ->
                countdown.finish(true)
                // Reset to the full duration before starting again
                val activeTimer = countdown.timer
                if (activeTimer != null) {
                    activeTimer.cancel()
                    activeTimer.purge()
                    countdown.timer = null
                }
                countdown.remainingMillis = countdown.totalMillis
                countdown.state = TimerState.FINISH
                countdown.start()
            }
        }

        // Runs last, after the pager adapter is set. Missing arguments or a missing key both give
        // 0.
        selectTab(arguments?.getInt("page_index") ?: 0)
    }

    /**
     * Called from onGetRankAreaListResult. positionLive must already hold a value, because !!
     * throws otherwise; the popup is shifted left of that x by a value computed from 140f.
     */
    fun showRankPopup() {
        val popup = rankAreaPopup as BasePopupWindow
        val x = viewModel.positionLive.value!!.x - ScreenUtils.dpToPx(requireContext(), 140f)
        val y = viewModel.positionLive.value!!.y
        popup.showPopupWindow(x, y)
    }
}
