/*
 * Shows a ranking screen with period tabs over a pager of the rank type's pages (both from
 * RankListFragmentFactory: hourly, daily, weekly and total for charm, the last three otherwise). onCreate
 * reads the rank type from the arguments, and onViewCreated and loadFirstVisibleData depend on it,
 * so it must be read first. When the screen first becomes visible, loadFirstVisibleData builds the
 * tab indicator and the pager. It also writes the period for the first tab into the shared
 * RankViewModel. onDestroyView takes down the page-change callback and the binding, and the next
 * view build sets them up again.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.RankListBinding4
import app.home.TabSelectionListener
import app.home.TextTabAdapter
import app.ui.fragments.FragmentListAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.model.RankViewModel
import com.pelridor.xchat_core.home.TabInfo
import navigator.CommonNavigator
import kotlin.LazyThreadSafetyMode

class RankListFragment : BaseLazyFragment(), TabSelectionListener {
    /**
     * 类型，1：魅力，2：贡献，3：房间火力
     * */
    var rankType = 0
    /**
     * Holds the binding only between createContentView and onDestroyView, so every access below is
     * null-safe.
     */
    private var binding: RankListBinding4? = null
    @Suppress("UNCHECKED_CAST")
    private val fragments: ArrayList<Fragment> by lazy(LazyThreadSafetyMode.NONE) { ArrayList(RankListFragmentFactory(this, 2).invoke() as List<Fragment>) }
    @Suppress("UNCHECKED_CAST")
    private val titles by lazy(LazyThreadSafetyMode.NONE) { RankListFragmentFactory(this, 1).invoke() as ArrayList<TabInfo> }
    /** The rank screen's model, owned by the top-most parent fragment (RankListFragmentFactory kind 0), as the pages' is. */
    val viewModel: RankViewModel by viewModels({ RankListFragmentFactory(this, 0).invoke() as Fragment })
    private var pageChangeCallback: RankPagerListener? = null

    override fun onInvisible() {
        fragments.forEach {
            if (it.isResumed) {
                it as? LazyRankItemFragment<*>
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rankListBinding = RankListBinding4.inflate(inflater, container, false)
        binding = rankListBinding
        return rankListBinding.root
    }

    override fun loadFirstVisibleData() {
        binding?.magicIndicator?.apply {
            val commonNavigator = CommonNavigator(requireContext()).apply { isAdjustMode = true }
            val adapter = TextTabAdapter(commonNavigator.context, titles).apply {
                lineHeightDp = 28f
                // Three titles give 297 / 3 = 99dp per tab.
                lineWidthDp = 297f / titles.size
                navigator = this@RankListFragment
                normalColorRes = R.color.white
                indicatorColorRes = R.color.white
                selectedColorRes = R.color.color_ff34260A
                textSizeSp = 14
                roundRadiusDp = 14f
            }
            commonNavigator.setAdapter(adapter)
            navigator = commonNavigator
        }
        pageChangeCallback = RankPagerListener(
            this@RankListFragment, binding?.magicIndicator, 1
        ).apply { binding?.viewPager?.registerOnPageChangeCallback(this) }
        binding?.viewPager?.apply {
            adapter = FragmentListAdapter(this@RankListFragment, fragments)
            // Keeps every period page alive, so a page shown again keeps its list.
            offscreenPageLimit = fragments.size
            // Posting defers the call until the pager has laid out, so the indicator syncs once
            // with the starting page even when no page change fires.
            post {
                pageChangeCallback?.onPageSelected(currentItem)
            }
        }
        // The first tab gives 7 when rankType is 1 and gives 1 for any other type.
        viewModel.rankTypeIndexLive.value = mapTabToRankType(0)
    }

    /**
     * Turns a tab index into the value stored in rankTypeIndex. With rankType 1, index 1 gives 1,
     * and with other types index 1 gives 2. Any index not listed falls back to 1.
     */
    fun mapTabToRankType(index: Int): Int = if (rankType == 1)
        when (index) {
            0 -> 7
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 1
        } else {
        when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 1
        }
    }

    /**
     * Called by TextTabAdapter through its listener when a tab is tapped, and scrolls the pager
     * with animation.
     */
    override fun selectTab(index: Int) {
        binding?.viewPager?.setCurrentItem(index, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments rankType stays 0, and the header then takes the fallback image.
        rankType = arguments?.getInt("BUNDLE_RANK_TYPE", 0) ?: 0
    }

    /**
     * The callback is unregistered while the binding can still reach the pager, because once
     * binding is null it can no longer be removed.
     */
    override fun onDestroyView() {
        pageChangeCallback?.let {
            binding?.viewPager?.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        binding?.root?.setBackgroundResource(0)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rankIcon?.apply {
            when (rankType) {
                1 -> setBackgroundResource(R.mipmap.bg_rank_charm)
                2 -> setBackgroundResource(R.mipmap.bg_rank_wealth)
                3 -> setBackgroundResource(R.mipmap.bg_rank_room)
                4 -> setBackgroundResource(R.mipmap.ic_rank_contribute_agent)
                9 -> setBackgroundResource(R.mipmap.bg_rank_lucky_gift)
                else -> setBackgroundResource(R.mipmap.ic_rank_contribute_agent)
            }
        }
    }
}
