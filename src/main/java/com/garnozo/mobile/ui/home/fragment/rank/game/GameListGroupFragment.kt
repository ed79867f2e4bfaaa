/*
 * Shows a day/week ranking switcher: an indicator tab bar that drives a ViewPager2 holding one
 * GameListGroupItemFragment per TabInfo. The arguments read in onCreate set the rank type. They
 * also decide whether setupViews runs at once in onViewCreated or later through the lazy
 * loadFirstVisibleData hook. setupViews links the indicator, its page callback and the pager
 * adapter. onTabClick turns tab taps into page changes and adds a tips popup in one case. The
 * callback and binding are released in onDestroyView.
 */
package com.garnozo.mobile.ui.home.fragment.rank.game

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.ui.fragments.FragmentListAdapter

import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.fragment.rank.BaseLazyFragment
import com.pelridor.xchat_core.home.TabInfo

import app.binding.RankContributeGameListGroupBinding as FragmentRankContributeGameListGroupBinding

import app.compose.content.GamePopup

import indicator.IndicatorPageCallback

import kotlin.LazyThreadSafetyMode

import navigator.CommonNavigator

import app.home.TabSelectionListener
import app.home.TextTabAdapter

class GameListGroupFragment : BaseLazyFragment(), TabSelectionListener {

    /**
     * The list order fixes the tab positions: index 0 is the day tab and index 1 is the week tab,
     * matching the page order in fragments.
     */
    private val tabInfos: ArrayList<TabInfo> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<TabInfo>().apply {
            add(
                TabInfo(
                    R.id.tv_tab_1,
                    getString(R.string.game_rank_tab_day),
                    R.mipmap.ic_rank_game_list_title_today,
                    R.mipmap.ic_rank_game_list_title_today_selected,
                    R.color.c_333333,
                    R.color.c_333333
                )
            )
            add(
                TabInfo(
                    R.id.tv_tab_2,
                    getString(R.string.game_rank_tab_week),
                    R.mipmap.ic_rank_game_list_title_week,
                    R.mipmap.ic_rank_game_list_title_week_selected,
                    R.color.c_333333,
                    R.color.c_333333
                )
            )
        }
    }
    /**
     * One page is made per tab, with its position stored as BUNDLE_RANK_TYPE, so day gets 0 and
     * week gets 1. Adding a TabInfo adds a page.
     */
    private val fragments: ArrayList<Fragment> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Fragment>().apply {
            tabInfos.forEachIndexed { index, _ ->
                val info = Bundle().apply {
                    putInt(
                        "BUNDLE_RANK_TYPE",
                        index
                    )
                }
                add(GameListGroupItemFragment().apply { arguments = info })
            }
        }
    }
    private var binding: FragmentRankContributeGameListGroupBinding? = null
    private var indicatorPageCallback: IndicatorPageCallback? = null
    private var rankType = 0
    private var isInitLoad = false

    /**
     * Only pages that are currently resumed are told they are hidden; the others are skipped.
     */
    override fun onInvisible() {
        fragments.forEach {
            if (it.isResumed) {
                (it as? GameListGroupItemFragment)?.notifyHidden(true)
            }
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        this.binding = FragmentRankContributeGameListGroupBinding.inflate(inflater)
        return this.binding.let { checkNotNull(value = it).root }
    }

    /**
     * When BUNDLE_INIT is set, onViewCreated has already run setupViews. Returning here prevents a
     * second adapter and a second registered callback.
     */
    override fun loadFirstVisibleData() {
        if (isInitLoad) {
            return
        }
        setupViews()
    }

    private fun setupViews() {
        // Rank type 8 shows a coin icon on the second tab
        val showCoin = rankType == 8
        if (showCoin) {
            // This changes the shared TabInfo instance itself, so the coin icon stays set on any
            // later setup.
            tabInfos.getOrNull(1)?.apply {
                setDrawableRightResId(R.mipmap.ic_coin)
            }
        }
        this.binding?.let { b ->
            b.indicator.navigator = CommonNavigator(this.requireContext()).apply {
                setAdjustMode(true)
                setAdapter(
                    TextTabAdapter(
                        this@GameListGroupFragment.context,
                        tabInfos,
                    ).apply {
                        lineHeightDp = 28f
                        // The 297-unit total is split evenly, so with two tabs each line is 148.5
                        // wide. Passing this fragment as the navigator lets tab taps reach
                        // onTabClick.
                        lineWidthDp = (297f / tabInfos.size)
                        navigator = this@GameListGroupFragment
                        normalColorRes = R.color.white
                        indicatorColorRes = R.color.white
                        selectedColorRes = R.color.color_ff34260A
                        textSizeSp = 14
                        roundRadiusDp = 14f
                    }
                )
            }
        }


        // The callback is stored before it is registered so that the same instance can be
        // unregistered in onDestroyView. The !! below relies on this assignment.
        indicatorPageCallback = IndicatorPageCallback(binding?.indicator)

        this.binding?.let {
            it.viewPager.registerOnPageChangeCallback(
                indicatorPageCallback!!
            )
        }
        this.binding.let {
            it?.viewPager?.adapter = FragmentListAdapter(
                this@GameListGroupFragment,
                fragments
            )
        }
        this.binding?.viewPager?.let { viewPager ->
            viewPager.post {
                // This runs in a later main-thread pass. Using fragments.size keeps every page
                // alive, which here means both pages.
                viewPager.offscreenPageLimit = fragments.size
            }
        }
    }

    /**
     * With rankType 8, tapping the tab that is already current builds a GamePopup from the game
     * rank tips layout and hands it the indicator. setCurrentItem runs in every case; on the
     * current tab it leaves the page unchanged.
     */
    override fun onTabClick(index: Int) {
        if (rankType == 8) {
            if (binding?.viewPager?.currentItem == index) {
                val popup = GamePopup(this).apply {
                    k(d(R.layout.layout_game_rank_popup_tips))
                    c.A = ColorDrawable(Color.TRANSPARENT)
                    c.q = true
                }

                binding?.indicator?.let { indicator ->
                    popup.l(indicator)

                }
            }
        }
        binding?.viewPager?.setCurrentItem(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to the Bundle defaults, so rankType becomes 0 and isInitLoad
        // becomes false. With no arguments at all, both fields keep those same values.
        arguments?.let {
            rankType = it.getInt("BUNDLE_RANK_TYPE")
            isInitLoad = it.getBoolean(
                "BUNDLE_INIT"
            )
        }
    }

    /**
     * Cleanup happens here, so the binding is released together with the view hierarchy.
     */
    override fun onDestroyView() {
        val pageCallback = indicatorPageCallback
        val rankBinding = binding
        if (pageCallback != null) {
            rankBinding?.viewPager?.unregisterOnPageChangeCallback(pageCallback)
        }
        indicatorPageCallback = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This is the eager setup path: with BUNDLE_INIT set, the views are built as soon as the
        // view exists instead of waiting for loadFirstVisibleData.
        if (this.isInitLoad) {
            setupViews()
        }
    }

}
