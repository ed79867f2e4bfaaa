/*
 * Shows a room ranking page with a top-three podium above a list, and supplies the binding,
 * adapter, recycler view and refresh layout to LazyRankItemFragment. onListLoaded receives the
 * ranks after the first three for the adapter. onPageLoaded receives the whole list, its first three for the podium,
 * together with two time values that start a countdown label. onTick moves that countdown forward. A change of
 * region in the shared rankViewModel triggers refreshData, and the base class's other hooks run
 * the loading.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RankContributeItemRoomBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.adpater.RankListRoomItemAdapter
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setInvisible
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import callback.AreaClickListener
import observer.ListLifecycleObserver

class RoomLazyItemFragment : LazyRankItemFragment<RankListRoomItemAdapter>() {
    private var binding: RankContributeItemRoomBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflate = RankContributeItemRoomBinding.inflate(
            inflater, container, false
        )
        binding = inflate
        return inflate.root
    }

    override fun createAdapter(): RankListRoomItemAdapter {
        return RankListRoomItemAdapter(
            R.layout.fragment_layout_rank_list_room_item
        )
    }

    /**
     * These getters return null until createContentView has run.
     */
    override fun getRecyclerView() = binding?.recyclerView

    override fun getRefreshLayout() = binding?.refreshLayout

    override fun onListLoaded(list: List<RankItemInfo>?) {
        // Replaces the adapter's data wholesale rather than appending.
        rankAdapter.setNewData(list)
    }

    override fun onPageLoaded(list: List<RankItemInfo>?, prevEndTime: Long, nextStartTime: Long) {
        // Skips all updates when the view is gone.
        binding ?: return
        binding?.rankListRoomView?.apply {
            // Inside apply this name resolves to the podium view's own binding, which holds the
            // groups and labels used below.
            val binding = binding
            when {
                // A null or empty list hides all three groups, and the takeIf below then does
                // nothing.
                list.isNullOrEmpty() -> {
                    binding.group1.setGone()
                    binding.group2.setGone()
                    binding.group3.setGone()
                }
            }
            list?.takeIf { it.isNotEmpty() }?.let {
                // Each size shows that many groups, and unused slots are made invisible rather
                // than gone, so the positions keep their layout. For example, two items show
                // groups 1 and 2 and leave group 3 invisible. First place is passed no count view.
                when (it.size.coerceAtMost(3)) {
                    1 -> {
                        binding.group1.setVisible()
                        binding.group2.setInvisible()
                        binding.group3.setInvisible()
                        bindItem(binding.avatarBg1, binding.avatarImage1, binding.marqueeText1, null, binding.dynamicView1, binding.avatar1Bg, it[0])
                    }

                    2 -> {
                        binding.group1.setVisible()
                        binding.group2.setVisible()
                        binding.group3.setInvisible()
                        bindItem(binding.avatarBg1, binding.avatarImage1, binding.marqueeText1, null, binding.dynamicView1, binding.avatar1Bg, it[0])
                        bindItem(binding.avatarBg2, binding.avatarImage2, binding.marqueeText2, binding.diamondCount1, binding.dynamicView2, binding.avatar2Bg, it[1])
                    }

                    3 -> {
                        binding.group1.setVisible()
                        binding.group2.setVisible()
                        binding.group3.setVisible()
                        bindItem(binding.avatarBg1, binding.avatarImage1, binding.marqueeText1, null, binding.dynamicView1, binding.avatar1Bg, it[0])
                        bindItem(binding.avatarBg2, binding.avatarImage2, binding.marqueeText2, binding.diamondCount1, binding.dynamicView2, binding.avatar2Bg, it[1])
                        bindItem(binding.avatarBg3, binding.avatarImage3, binding.marqueeText3, binding.diamondCount2, binding.dynamicView3, binding.avatar3Bg, it[2])
                    }

                    else -> {
                        binding.group1.setGone()
                        binding.group2.setGone()
                        binding.group3.setGone()
                    }
                }
            }
            // The label is shown even when the list is empty. startTime is the value that onTick
            // counts down, and endTime only serves as a second check.
            binding.label.setVisible()
            startTime = prevEndTime
            endTime = nextStartTime
            binding.label.text = context.getString(
                R.string.rank_list_item_countdown, TimeUtils.secondToTime(startTime)
            )
        }
    }

    /**
     * Each call subtracts 1000 from startTime no matter what time is passed in, so 5000 becomes
     * 4000 after one tick. A negative startTime or endTime stops the updates.
     */
    override fun onTick(time: Long) {
        binding?.rankListRoomView?.apply {
            if (startTime < 0 || endTime < 0) {
                return
            }
            startTime -= 1000
            binding.label.text = context.getString(
                R.string.rank_list_item_countdown, TimeUtils.secondToTime(startTime)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The observer is added to the view lifecycle, so it lives exactly as long as this
            // view.
            viewLifecycleOwner.lifecycle.addObserver(
                ListLifecycleObserver().also { event ->
                    event.recyclerView = it.recyclerView
                    event.refreshLayout = it.refreshLayout
                }
            )
        }
        binding?.rankListRoomView?.areaButtonClickLisenter = AreaClickListener { x, y -> rankViewModel.onPositionChanged(x, y) }
        // Every new regionInfoLive value reloads the ranking through refreshData.
        rankViewModel.regionInfoLive.observe(viewLifecycleOwner) { refreshData() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
