/*
 * Shows a pull-to-refresh ranking list whose data lives in a view model shared across the host
 * activity. A swipe asks the view model to reload. New lists arrive on rankListFlow and replace
 * the adapter's contents. Any value on eventFlow ends the refresh spinner. The binding is set in
 * onCreateView and used in onViewCreated, and both collectors run in the view's lifecycle scope,
 * so they stop when the view is destroyed.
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
import com.garnozo.mobile.ui.rank.adapter.RankLuckyGiftRankAdapter
import app.binding.RankLuckyGiftRankBinding
import com.garnozo.mobile.ui.rank.widget.DividerDecoration
import com.garnozo.mobile.ui.rank.widget.EdgeSpacingDecoration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RankLuckyGiftRankFragment : Fragment() {

    private var binding: RankLuckyGiftRankBinding? = null

    /**
     * Created on first access; the NONE mode skips locking, which holds only while the adapter is
     * touched from the main thread alone, as it is here.
     */
    private val adapter: RankLuckyGiftRankAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        RankLuckyGiftRankAdapter()
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * flows.
     */
    private val viewModel: RankLuckyGiftViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_rank_lucky_gift_rank, container, false)
        binding = RankLuckyGiftRankBinding.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The reload result comes back through rankListFlow and eventFlow below, not through
            // this callback.
            refreshLayout.setOnRefreshListener { viewModel.getRankList(viewModel.pageNum ?: 10, true) }
            refreshLayout.setColorSchemeColors(view.context.getColor(R.color.mm_theme))
            val layoutManager = LinearLayoutManager(view.context)
            list.layoutManager = layoutManager
            view.context.getDrawable(R.drawable.bg_rank_lucky_gift_divider)?.let {
                list.addItemDecoration(DividerDecoration(it))
            }
            list.addItemDecoration(EdgeSpacingDecoration())
            list.adapter = adapter
        }
        val listOwner = viewLifecycleOwner
        // The flow passes values while the view lifecycle is at least CREATED, so collection lasts
        // until the view is destroyed, not only while it is visible.
        listOwner.lifecycleScope.launch(CoroutineName("Rank[RankLuckyGiftRankFragment]") + Dispatchers.Main) {
            viewModel.rankListFlow
                .flowWithLifecycle(listOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest {
                    // collectLatest cancels handling of an older list if a newer one arrives
                    // first, so the newest list wins.
                    adapter.setNewData(it?.rankVoList)
                }
        }

        val refreshOwner = viewLifecycleOwner
        refreshOwner.lifecycleScope.launch(
            CoroutineName("Rank[RankLuckyGiftRankFragment]") + Dispatchers.Main
        ) {
            viewModel.eventFlow
                .flowWithLifecycle(refreshOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest {
                    // The event's value is ignored, so any event, whether success or failure,
                    // stops the spinner. The null-safe access avoids a crash if the binding is
                    // gone.
                    binding?.refreshLayout?.isRefreshing = false
                }
        }
    }
}
