/*
 * Hosts three ranking tabs (this week, this month, last month) for one rank type taken from the
 * fragment's arguments. Each tab shows a RankingListFragment in a pager, with a text tab bar above
 * it. onInitArguments stores the type and onCreateView keeps the view binding. initiate then
 * builds the tab bar, fills the pager and links the two. Taps on a tab come back through
 * onTabSelected, which moves the pager.
 */
package com.garnozo.mobile.ui.rank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.presenter.rankinglist.IRankingListView
import com.garnozo.mobile.presenter.rankinglist.RankingListPresenter
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import app.binding.RankingChatListBinding2
import app.ui.indicator.IndicatorBinder
import mvp.PresenterBinding
import app.tabs.TabPagerAdapter
import navigator.CommonNavigator
import app.home.TabSelectionListener
import app.home.TextTabAdapter

@PresenterBinding(RankingListPresenter::class)
public class RankingChatListFragment : BaseMvpFragment<IRankingListView, RankingListPresenter>(),
        IRankingListView,
    TabSelectionListener {
    /**
     * Built once, on first access. Each tab's Bundle holds its date type, a query uid of 0 and the
     * current type. The list therefore copies whatever type holds when initiate first reads it, so
     * onInitArguments must already have set it.
     */
    private val tabItems: List<RankTabItem> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            RankTabItem(
                description = requireContext().getString(R.string.ranking_week),
                arguments = Bundle().apply {
                    putInt(RankingListFragment.KEY_DATE_TYPE, RankingListFragment.LIST_TYPE_WEEK)
                    putLong(RankingListFragment.KEY_QUERY_UID, 0)
                    putInt(RankingListFragment.KEY_RANK_TYPE, type)
                }
            ),

            RankTabItem(
                description = requireContext().getString(R.string.ranking_month),
                arguments = Bundle().apply {
                    putInt(RankingListFragment.KEY_DATE_TYPE, RankingListFragment.LIST_TYPE_MONTH)
                    putLong(RankingListFragment.KEY_QUERY_UID, 0)
                    putInt(RankingListFragment.KEY_RANK_TYPE, type)
                }
            ),

            RankTabItem(
                description = requireContext().getString(R.string.ranking_last_month),
                arguments = Bundle().apply {
                    putInt(
                        RankingListFragment.KEY_DATE_TYPE,
                        RankingListFragment.LIST_TYPE_LAST_MONTH
                    )
                    putLong(RankingListFragment.KEY_QUERY_UID, 0)
                    putInt(RankingListFragment.KEY_RANK_TYPE, type)
                }
            ),
        )
    }

    /**
     * Rank type passed to every tab. It is 0 until onInitArguments reads "bundle_type".
     */
    var type: Int = 0
    
    /**
     * Called by TextTabAdapter because initiate sets this fragment as its navigator. The position
     * is the tab index, and the pager scrolls there with animation.
     */
    override fun onTabSelected(position: Int) {
        binding?.viewpager?.setCurrentItem(position, true)
    }

    override fun initiate() {
        binding?.apply {
            val magicIndicator: MagicIndicator = magicIndicator

            val commonNavigator = CommonNavigator(mContext)

            val adapter = TextTabAdapter(
                commonNavigator.context,
                tabItems
            )
            // Sends tab taps back to onTabSelected.
            adapter.navigator = this@RankingChatListFragment
            adapter.apply {
                normalColorRes = R.color.white_alpha_60
                indicatorColorRes = R.color.white
                selectedColorRes = R.color.white
            }
            commonNavigator.apply {
                // Adjust mode spreads the three titles across the bar instead of letting them
                // scroll.
                isAdjustMode = true
                adapter.normalTextSize = 20.0f
                adapter.lineWidthDp = 13.0f
                adapter.textSizeSp = 14
                setAdapter(adapter)
            }

            magicIndicator.navigator = commonNavigator
        }

        binding?.apply {
            viewpager.let {
                // The pager builds one RankingListFragment per entry in tabItems from that entry's
                // arguments, in the child fragment manager, so the pages belong to this fragment.
                it.adapter = TabPagerAdapter(
                    childFragmentManager, tabItems,
                    RankingChatPageFactory(
                        this@RankingChatListFragment, 8
                    )
                )
                // With the limit equal to the tab count, all three pages stay alive, so switching
                // tabs does not reload their lists.
                it.offscreenPageLimit = tabItems.size
            }
        }


        binding?.apply {
            if (magicIndicator != null && viewpager != null) {
                // Keeps the indicator's selected tab in step with pager swipes; onTabSelected
                // covers the other direction.
                IndicatorBinder.bindViewPager(magicIndicator, viewpager)
            }
        }
    }

    /**
     * Null until onCreateView binds the inflated root. Every use goes through binding?., so calls
     * made before then do nothing.
     */
    private var binding: RankingChatListBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created only when the base class returns a view.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = RankingChatListBinding2.bind(it)
        }
    }

    override fun onInitArguments(bundle: Bundle?) {
        // A missing bundle and a missing key both give type 0.
        type = bundle?.getInt("bundle_type", 0) ?: 0
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_ranking_chat_list
}
