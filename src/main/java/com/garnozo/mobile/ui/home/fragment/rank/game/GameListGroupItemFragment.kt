/*
 * Shows a game rank list with a countdown title and a pinned rank card (gameView) that swaps
 * places with a float button as the user scrolls. The overrides hook into the base fragment: the
 * layout, adapter, list and refresh views come from the view binding, onPageLoaded fills the list
 * and the countdown, onRankItemBound fills the card, and onTick counts the title down. The binding
 * exists only between createContentView and onDestroyView, so every later use is null-guarded.
 * Card and float button visibility always change together through setCountdownVisible.
 */
package com.garnozo.mobile.ui.home.fragment.rank.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.adpater.RankListItemGameAdapter
import com.pelridor.xchat_core.ext.loadLevel
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RankContributeGameListGroupItemBinding
import image.ImageLoadUtils
import image.AvatarSmall
import observer.ListLifecycleObserver
import userstyle.setGradientTextColor

@AndroidEntryPoint
class GameListGroupItemFragment : Hilt_GameListGroupItemFragment<RankListItemGameAdapter>() {

    /**
     * Both stay -1 until onPageLoaded stores real values, and onTick does nothing while either is
     * negative, so ticks before the first load leave the title alone.
     */
    private var countdownSeconds = -1L
    private var countdownBase = -1L

    private var binding: RankContributeGameListGroupItemBinding? = null

    /**
     * Lazy, so the one listener instance added in onViewCreated is the same one removed in
     * onDestroyView.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll (positive dy) hides the card; scrolling back up does not
                // show it again, which takes the float button or onInvisible.
                if (dy > 0) {
                    setCountdownVisible(false)
                }
            }
        }
    }


    override fun onInvisible() {
        setCountdownVisible(true)
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding = RankContributeGameListGroupItemBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun createAdapter(): RankListItemGameAdapter {
        return RankListItemGameAdapter()
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refreshLayout
    }

    /**
     * Keeps the countdown and base for onTick and writes the starting title from the new
     * countdown.
     */
    override fun onPageLoaded(listData: List<RankItemInfo>?, countdown: Long, base: Long) {
        rankAdapter.setNewData(listData)
        countdownSeconds = countdown
        countdownBase = base
        binding?.titleText?.text =
            getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(countdown))
    }

    override fun onListLoaded(listData: List<RankItemInfo>?) {

    }

    override fun onRankItemBound(item: RankItemInfo?) {
        val binding = binding ?: return
        val gameBinding = binding.gameView ?: return
        // A missing item or seqNo becomes 0, which falls outside 1..50 and so shows "50+"; for
        // example 7 shows "7" and 51 shows "50+".
        val seqNo = item?.seqNo ?: 0
        val rank = if (seqNo in 1..50) seqNo.toString() else "50+"
        val viewBinding = gameBinding.gameBinding
        viewBinding.rankText.text = rank
        ImageLoadUtils.loadImage(viewBinding.avatar, item?.avatar ?: "", AvatarSmall)
        viewBinding.nameText.text = item?.nick
        viewBinding.nameText.setGradientTextColor(
            item?.vipGrade ?: 0,
            gameBinding.context.getColor(R.color.white)
        )
        viewBinding.countText.text = (item?.totalNum?.toLong() ?: 0L).toString()
        viewBinding.countText.visibility = View.VISIBLE
        viewBinding.medalIcon.loadLevel(item?.experLevelPic ?: "", 4)
        viewBinding.countryFlag.loadNationalFlag(item?.countryFlag ?: "", 4)
    }


    /**
     * Showing always applies, but hiding applies only while the card is visible, so repeated
     * scroll events stop rewriting visibility once it is hidden; the float button is always the
     * opposite of the card.
     */
    fun setCountdownVisible(isVisible: Boolean) {
        if (binding?.gameView?.isVisible == true || isVisible) {
            binding?.gameView?.isVisible = isVisible
            binding?.floatButton?.isVisible = !isVisible
        }
    }


    override fun onTick(millisUntilFinished: Long) {
        if (countdownSeconds >= 0 && countdownBase >= 0) {
            // Each tick takes 1000 off the stored value and redraws the title, so 5000 becomes
            // 4000.
            countdownSeconds -= 1000
            binding?.titleText?.text =
                getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(countdownSeconds))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before binding is cleared, since the list is only reachable
        // through the binding.
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The observer is tied to the view lifecycle, not the fragment, so it ends with this view.
        viewLifecycleOwner.lifecycle.addObserver(ListLifecycleObserver().apply {
            recyclerView = binding.recyclerView
            refreshLayout = binding.refreshLayout
        })
        // The title shows a zero countdown until the first page arrives.
        binding.titleText.text =
            getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(0))
        binding.floatButton.setOnClickListener {
            setCountdownVisible(true)
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
        // The screen starts with the card shown and the float button hidden.
        setCountdownVisible(true)
    }
}
