/*
 * Shows a lucky-gift reward ranking as a pull-to-refresh list topped by a header view, fed by
 * flows from a view model shared with the host activity. onCreateView inflates and binds the
 * layout, then onViewCreated wires refresh, list and header before starting three collectors on
 * the view's lifecycle scope. One flow fills the header's top three, one replaces the list rows,
 * and one ends the refresh animation. A tap on a row's first gift opens its detail dialog.
 */
package com.garnozo.mobile.ui.rank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnozo.mobile.R
import com.garnozo.mobile.model.rank.RankLuckyGiftViewModel
import com.garnozo.mobile.ui.rank.adapter.RankLuckyGiftRewardAdapter
import com.garnozo.mobile.ui.rank.dialog.RankLuckyGiftRewardDetailDialog
import app.binding.FragmentRankLuckyGiftRewardBinding
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.garnozo.mobile.ui.rank.widget.EdgeSpacingDecoration
import com.garnozo.mobile.ui.rank.widget.RankLuckyGiftRewardTopView

class RankLuckyGiftRewardFragment : Fragment() {
    /**
     * Set in onCreateView; the null-safe calls below do nothing while it is null.
     */
    var binding: FragmentRankLuckyGiftRewardBinding? = null

    private val viewModelDelegate: RankLuckyGiftViewModel by activityViewModels()
    /**
     * Unsynchronized lazy: every access here runs on the main thread, in onViewCreated or in
     * collectors on Dispatchers.Main, and the instance lives as long as the fragment, not its
     * view.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { RankLuckyGiftRewardAdapter() }
    private val headerViewLazy =
        lazy(LazyThreadSafetyMode.NONE) { RankLuckyGiftRewardTopView(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater
            .inflate(R.layout.fragment_rank_lucky_gift_reward, container, false)
            .also {
                binding = FragmentRankLuckyGiftRewardBinding.bind(it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            refreshLayout.run {
                // The spinner started by this gesture is only cleared by the eventFlow collector
                // below.
                setOnRefreshListener { viewModelDelegate.getRewardsList(viewModelDelegate.pageNum ?: 10, true) }
                setColorSchemeColors(view.context.getColor(R.color.mm_theme))
            }

            list.run {
                layoutManager = LinearLayoutManager(view.context)
                addItemDecoration(EdgeSpacingDecoration())
                adapter = adapterLazy.value
            }
        }

        if (headerViewLazy.value.parent == null) {
            adapterLazy.value.addHeaderView(headerViewLazy.value)
        }
        adapterLazy.value.setOnItemChildClickListener { _, view, position ->
            val itemInfo = adapterLazy.value.getItem(position)
            if (itemInfo != null) {
                // Only the first gift icon responds. Clicks on the row's other child views do
                // nothing.
                when (view.id) {
                    R.id.iv_gift1 -> {
                        val avatar = itemInfo.gift1Avatar
                        val name = itemInfo.gift1Name

                        val bundle = Bundle()
                        bundle.putString("avatar", avatar)
                        bundle.putString("name", name)

                        val dialog =
                            RankLuckyGiftRewardDetailDialog().apply {
                                arguments = bundle
                            }
                        // The dialog is shown in childFragmentManager so it belongs to this
                        // fragment, and it receives the avatar and name through its arguments.
                        dialog.show(
                            childFragmentManager,
                            "RankLuckyGiftRewardDetailDialog"
                        )
                    }
                }
            }
        }

        val giftOwner = viewLifecycleOwner
        // With State.CREATED, collection runs until the view lifecycle is destroyed, so updates
        // still arrive while the view is stopped.
        giftOwner.lifecycleScope.launch(CoroutineName("Rank[RankLuckyGiftRewardFragment]") + Dispatchers.Main) {
            viewModelDelegate.rewardsListFlow
                .flowWithLifecycle(giftOwner.lifecycle, Lifecycle.State.CREATED)
                .collect {
                    // A null emission or null globalTop3 is passed on as null.
                    headerViewLazy.value.bindRewards(it?.globalTop3)
                }
        }

        val rankOwner = viewLifecycleOwner
        rankOwner.lifecycleScope.launch(CoroutineName("Rank[RankLuckyGiftRewardFragment]") + Dispatchers.Main) {
            viewModelDelegate.rankUpdateFlow
                .flowWithLifecycle(rankOwner.lifecycle, Lifecycle.State.CREATED)
                .collect {
                    // Each emission replaces the adapter's whole row set rather than appending.
                    adapterLazy.value.setNewData(it)
                }
        }

        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch(CoroutineName("Rank[RankLuckyGiftRewardFragment]") + Dispatchers.Main) {
            viewModelDelegate.eventFlow
                .flowWithLifecycle(eventOwner.lifecycle, Lifecycle.State.CREATED)
                .collect {
                    // Any emitted event ends the pull-to-refresh animation
                    binding?.refreshLayout?.isRefreshing = false
                }
        }
    }



}
