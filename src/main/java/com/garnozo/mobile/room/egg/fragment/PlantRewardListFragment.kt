/*
 * Shows the plant rewards as a three-column grid that loads once, with pull-to-refresh and
 * load-more turned off. loadFirstPage asks PlantRewardListPresenter for the gifts, and the reply
 * comes back through showPoundEggGifts. That method appends the blind box sentinel and passes the
 * list to onDataReceived for PlantRewardListAdapter to draw.
 */
package com.garnozo.mobile.room.egg.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.egg.IPlantRewardListView
import com.garnozo.mobile.presenter.egg.PlantRewardListPresenter
import com.garnozo.mobile.room.egg.adapter.PlantRewardListAdapter
import com.pelridor.xchat_core.gift.EggGiftInfo
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.decoration2.GridSpacingItemDecoration
import mvp.PresenterBinding

@PresenterBinding(PlantRewardListPresenter::class)
internal class PlantRewardListFragment :
    BaseMvpListFragment<PlantRewardListAdapter, IPlantRewardListView, PlantRewardListPresenter>(),
    IPlantRewardListView {

    override fun isRefreshEnabled(): Boolean = false

    override fun isLoadMoreEnabled(): Boolean = false

    override fun createAdapter(): PlantRewardListAdapter = PlantRewardListAdapter()

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 3)

    override fun loadFirstPage() {
        // The presenter must be bound before the first page loads, otherwise the !! throws.
        mvpPresenter!!.getPoundEggGifts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.setPadding(
            ScreenUtils.dpToPx(requireContext(), 22.0f),
            ScreenUtils.dpToPx(requireContext(), 20.0f),
            ScreenUtils.dpToPx(requireContext(), 22.0f),
            0
        )
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(ScreenUtils.dpToPx(requireContext(), 96.0f), ScreenUtils.dpToPx(requireContext(), 20.0f), 0, true)
        )
    }

    override fun showPoundEggGifts(gifts: List<EggGiftInfo>?) {
        // A null reply becomes an empty list. Copying into a new mutable list lets the sentinel be
        // appended without changing the caller's list.
        val data = gifts?.toMutableList() ?: ArrayList()
        // The sentinel is added only when real gifts exist, so an empty reply shows an empty grid.
        // For example, 5 gifts become 6 cells, with the blind box last.
        if (data.isNotEmpty()) {
            data.add(
                EggGiftInfo().apply {
                    giftId = -1
                    giftType = 3
                    giftName = getString(R.string.plant_reward_blind_box_name)
                }
            )
        }

        onDataReceived(data)
    }
}
