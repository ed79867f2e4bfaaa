/*
 * Renders one ranking page as a header of up to three leading entries above a RecyclerView list,
 * by overriding hooks of LazyRankItemFragment. createContentView sets binding, and the hooks that
 * touch views read it nullably, so they do nothing before it exists or after it is cleared.
 * onPageLoaded fills the header and stores start and end times on giftView; onTick then counts
 * startTime down and rewrites the countdown label, so the label only changes after a page load has
 * set those times. The scroll listener is added in onViewCreated and removed in onDestroyView
 * before binding is cleared.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RankContributeListItemBinding2
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.adpater.RankListLucyGiftItemAdapter
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setInvisible
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import observer.ListLifecycleObserver

internal class LucyGiftLazyItemFragment : LazyRankItemFragment<RankListLucyGiftItemAdapter>() {

    /**
     * Set in createContentView and set back to null in onDestroyView, so it is non-null only while
     * the view exists.
     */
    var binding: RankContributeListItemBinding2? = null
    /**
     * Created on first use and then reused, so the instance added in onViewCreated is the same one
     * removed in onDestroyView.
     */
    private val scrollListener by lazy { LucyGiftScrollListener(this) }

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = RankContributeListItemBinding2.inflate(inflater)
        return binding!!.root
    }

    override fun createAdapter() = RankListLucyGiftItemAdapter()

    /**
     * Returns null before createContentView has run or after onDestroyView.
     */
    override fun getRecyclerView() = binding?.recyclerView

    override fun getRefreshLayout() = binding?.refreshLayout

    /**
     * Replaces the list adapter's data with the ranks after the first three; the header is filled
     * separately in onPageLoaded.
     */
    override fun onListLoaded(result: List<RankItemInfo>?) {
        rankAdapter.setNewData(result)
    }

    /**
     * startTs and endTs are stored on giftView for onTick to use, and the countdown label is set
     * even when result is empty.
     */
    override fun onPageLoaded(result: List<RankItemInfo>?, startTs: Long, endTs: Long) {
        val binding = binding ?: return
        val giftView = binding.giftView ?: return
        onTopListReady()
        val listItem = giftView.binding
        // A null or empty result hides all three header groups with setGone.
        if (result.isNullOrEmpty()) {
            listItem.groupTop.setGone()
            listItem.groupMiddle.setGone()
            listItem.groupBottom.setGone()
        }
        if (!result.isNullOrEmpty()) {
            // The header shows up to the first three entries
            when (result.size.coerceAtMost(3)) {
                // Slots map by index: result[0] goes to the First views, result[1] to the Second
                // views and result[2] to the Three views.
                1 -> {
                    listItem.groupTop.setVisible()
                    listItem.groupMiddle.setInvisible()
                    listItem.groupBottom.setInvisible()
                    giftView.bindItem(
                        listItem.avatarFrameTop,
                        listItem.avatarTop,
                        listItem.marqueeTop,
                        listItem.crownTop,
                        listItem.dynamicTop,
                        listItem.iconTop,
                        listItem.nameMiddle,
                        result[0]
                    )
                }
                // For example, with size 2, result[0] and result[1] are bound and the bottom group
                // gets setInvisible rather than setGone.
                2 -> {
                    listItem.groupTop.setVisible()
                    listItem.groupMiddle.setVisible()
                    listItem.groupBottom.setInvisible()
                    giftView.bindItem(
                        listItem.avatarFrameTop,
                        listItem.avatarTop,
                        listItem.marqueeTop,
                        listItem.crownTop,
                        listItem.dynamicTop,
                        listItem.iconTop,
                        listItem.nameMiddle,
                        result[0]
                    )
                    giftView.bindItem(
                        listItem.avatarFrameMiddle,
                        listItem.avatarMiddle,
                        listItem.marqueeMiddle,
                        listItem.crownMiddle,
                        listItem.dynamicMiddle,
                        listItem.iconMiddle,
                        listItem.nameBottom,
                        result[1]
                    )
                }
                3 -> {
                    listItem.groupTop.setVisible()
                    listItem.groupMiddle.setVisible()
                    listItem.groupBottom.setVisible()
                    giftView.bindItem(
                        listItem.avatarFrameTop,
                        listItem.avatarTop,
                        listItem.marqueeTop,
                        listItem.crownTop,
                        listItem.dynamicTop,
                        listItem.iconTop,
                        listItem.nameMiddle,
                        result[0]
                    )
                    giftView.bindItem(
                        listItem.avatarFrameMiddle,
                        listItem.avatarMiddle,
                        listItem.marqueeMiddle,
                        listItem.crownMiddle,
                        listItem.dynamicMiddle,
                        listItem.iconMiddle,
                        listItem.nameBottom,
                        result[1]
                    )
                    giftView.bindItem(
                        listItem.avatarFrameBottom,
                        listItem.avatarRight,
                        listItem.marqueeBottom,
                        listItem.frameRight,
                        listItem.dynamicBottom,
                        listItem.iconBottom,
                        listItem.nameExtra,
                        result[2]
                    )
                }
                else -> {
                    listItem.groupTop.setGone()
                    listItem.groupMiddle.setGone()
                    listItem.groupBottom.setGone()
                }
            }
        }
        // Runs for every result, including an empty one, so the countdown label is visible after
        // any page load.
        listItem.nameTop.setVisible()
        giftView.startTime = startTs
        giftView.endTime = endTs
        // The label formats startTime; endTime is only checked in onTick and never shown.
        val string = giftView.context.getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(giftView.startTime))
        listItem.nameTop.text = string
    }

    override fun onRankItemBound(item: RankItemInfo?) {
    }

    /**
     * Each tick subtracts 1000 from startTime and redraws the label; for example, startTs 5000 is
     * shown as 5000, then 4000 and 3000 after two ticks. The tick that first makes startTime
     * negative still redraws, and every later tick returns early, so the label stays on that last
     * text.
     */
    override fun onTick(millisUntilFinished: Long) {
        val giftView = binding?.giftView ?: return
        if (giftView.startTime < 0 || giftView.endTime < 0) {
            return
        }
        giftView.startTime -= 1000
        val string = giftView.context.getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(giftView.startTime))
        giftView.binding.nameTop.text = string
    }

    override fun onInvisible() {
    }

    /**
     * Removes the listener before clearing binding, because the RecyclerView is only reachable
     * through binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.recyclerView?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        binding = null
    }

    /**
     * Relies on binding from createContentView; the ListLifecycleObserver is added to
     * viewLifecycleOwner's lifecycle, so it is tied to this view rather than to the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            val viewLifecycle = viewLifecycleOwner.lifecycle
            val observer = ListLifecycleObserver()
            observer.recyclerView = it.recyclerView
            observer.refreshLayout = it.refreshLayout
            viewLifecycle.addObserver(observer)
        }
        // The region button reports where it sits; the rank screen opens its region popup there.
        binding?.giftView?.setAreaButtonClickLisenter { x, y -> rankViewModel.onPositionChanged(x, y) }
        rankViewModel.regionInfoLive.observe(viewLifecycleOwner, RankRegionCallback(this, 2))
        // Paired with the removal in onDestroyView.
        binding?.recyclerView?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
    }
}
