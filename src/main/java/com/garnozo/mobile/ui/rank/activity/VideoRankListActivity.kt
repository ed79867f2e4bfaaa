/*
 * Shows video rankings in four pages (day, week, month, total) inside a ViewPager2, with a text
 * tab strip above it that stays in sync through bindViewPager2. Tab taps reach the pager through
 * setCurrentTab. The uid and queryUid extras are read into public fields when the activity is
 * created, and the pager opens on the monthly page once layout has run.
 */
package com.garnozo.mobile.ui.rank.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.presenter.rankinglist.IRankingListView
import com.garnozo.mobile.presenter.rankinglist.RankingListPresenter
import com.pelridor.xchat_core.home.TabInfo
import app.binding.ActivityVideoRankListBinding
import app.ui.fragments.FragmentListAdapter
import indicator.bindViewPager2
import navigator.CommonNavigator
import presenter.PresenterBinding
import app.home.TabSelectionListener
import app.home.TextTabAdapter

@PresenterBinding(RankingListPresenter::class)
class VideoRankListActivity : BaseMvpActivity<IRankingListView, RankingListPresenter>(),
    IRankingListView, TabSelectionListener {

    /**
     * The order must match pageFragments, because tab index i selects page i.
     */
    private val tabTitles by lazy(LazyThreadSafetyMode.NONE) { arrayListOf("Today rankings", "Weekly rankings", "Monthly rankings", "Total rankings") }
    val pageFragments by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Fragment>(
            VideoRankListPage.newInstance(VideoRankListPage.TYPE_RANK_DAY, targetUid, queryUid),
            VideoRankListPage.newInstance(VideoRankListPage.TYPE_RANK_WEEK, targetUid, queryUid),
            VideoRankListPage.newInstance(VideoRankListPage.TYPE_RANK_MONTH, targetUid, queryUid),
            VideoRankListPage.newInstance(VideoRankListPage.TYPE_RANK_TOTAL, targetUid, queryUid)
        )
    }
    private lateinit var _binding: ActivityVideoRankListBinding
    /**
     * Read from the "uid" extra and 0 when it is absent; it is public, so other code can read it.
     */
    var targetUid: Long = 0
    var queryUid: Long = 0

    /**
     * Called when a tab is tapped, and scrolls the pager to that tab's page with animation.
     */
    override fun setCurrentTab(index: Int) {
        _binding.viewPager.setCurrentItem(index, true)
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityVideoRankListBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // A null intent and a missing extra both give 0.
        targetUid = intent?.getLongExtra("uid", 0L) ?: 0L
        queryUid = intent?.getLongExtra("queryUid", 0L) ?: 0L
        back(_binding.toolbar)
        val adapter = CommonNavigator(this)
        adapter.adjustMode = true
        // The tab strip reads each title as a TabInfo.
        val tabAdapter = TextTabAdapter(adapter.getContext(), tabTitles.mapIndexed { index, title -> TabInfo(index, title) }).apply {
            lineHeightDp = 34f
            // Splits a 231 dp width evenly across the tabs: 231 / 4 = 57.75 dp each.
            lineWidthDp = 231 / (tabTitles.size * 1f)
            navigator = this@VideoRankListActivity
            normalColorRes = R.color.color_F4E6FF
            indicatorColorRes = R.color.white
            selectedColorRes = R.color.color_A535FF
            textSizeSp = 14
            roundRadiusDp = 17f
        }
        adapter.adapter = tabAdapter
        _binding.indicator.setNavigator(adapter)
        _binding.viewPager.apply {
            this.adapter = FragmentListAdapter(this@VideoRankListActivity, pageFragments)
            // Posting defers the switch until the pager has been laid out with its adapter; index
            // 2 is "Monthly rankings".
            post {
                currentItem = 2
            }
        }
        _binding.indicator.bindViewPager2(_binding.viewPager)
    }
}
