/*
 * Container for video rankings with two tabs, week and month, which builds its content only once
 * it is first shown. createContentView inflates the layout and keeps the binding, and onCreate
 * reads uid, queryUid and rankType from the arguments. loadFirstVisibleData then builds the tab
 * strip and a ViewPager2 of VideoRankListFragment pages and binds the two, so it depends on both
 * earlier steps having run.
 */
package com.garnozo.mobile.ui.rank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.rank.activity.VideoRankListPage
import com.pelridor.xchat_core.home.TabInfo
import com.garnozo.mobile.ui.home.fragment.rank.BaseLazyFragment
import app.binding.VideoRankContainerBinding
import app.ui.fragments.FragmentListAdapter
import app.ui.indicator.IndicatorBinder
import app.rank2.RankTabAdapter
import navigator.CommonNavigator

class VideoRankContainerFragment : BaseLazyFragment() {

    /**
     * Set in createContentView. Reading it in loadFirstVisibleData before that would throw.
     */
    lateinit var binding: VideoRankContainerBinding

    /**
     * Each TabInfo pairs a numeric id (1 for week, 2 for month) with its title, in display order.
     */
    private val items by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            TabInfo(1, requireContext().getString(R.string.ranking_week)),
            TabInfo(
                2,
                requireContext().getString(R.string.ranking_month)
            ),
        )
    }

    /**
     * Reads uid, queryUid and rankType on first access, which happens in loadFirstVisibleData,
     * after onCreate has filled them. The pages follow the tabs: the weekly ranking, then the
     * monthly one.
     */
    private val tabs by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Fragment>(
            VideoRankListFragment.newInstance(uid, queryUid, rankType, VideoRankListPage.TYPE_RANK_WEEK),
            VideoRankListFragment.newInstance(uid, queryUid, rankType, VideoRankListPage.TYPE_RANK_MONTH),
        )
    }

    private var uid: Long = 0
    private var queryUid: Long = 0
    private var rankType: Int = 0

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = VideoRankContainerBinding.bind(
            inflater.inflate(R.layout.fragment_video_rank_container, container, false)
        )
        this.binding = binding
        return binding.root
    }

    override fun loadFirstVisibleData() {
        val navigator = CommonNavigator(requireContext())
        // throws if the fragment is not attached
        requireContext()
        navigator.apply {
            adapter = RankTabAdapter().also {
                it.tabs = items
                // Passes this fragment to the tab adapter along with the tab list.
                it.extra = this@VideoRankContainerFragment
            }
            isAdjustMode = true
        }
        binding.indicator.navigator = navigator

        val adapter = FragmentListAdapter(this@VideoRankContainerFragment, tabs)

        binding.viewpager.let {
            it.adapter = adapter
            // Keeps both pages alive.
            it.offscreenPageLimit = items.size
        }
        // Puts dividers only between tab titles, not at the ends.
        navigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        IndicatorBinder.bindViewPager2(binding.indicator, binding.viewpager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the first return leaves all three fields at 0. Otherwise,
        // missing keys give 0, 0 and 1.
        uid = arguments?.getLong("uid", 0) ?: return
        queryUid = arguments?.getLong("queryUid", 0) ?: return
        rankType = arguments?.getInt("rankType", 1) ?: return
    }
}
