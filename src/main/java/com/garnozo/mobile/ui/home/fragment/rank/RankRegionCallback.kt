/*
 * Region callbacks of the rank pages, moved unchanged out of the merged ResultCallback (its kinds
 * 1 to 5, same constructor): kind 1 reloads a LazyRankItemFragment's list for a newly chosen
 * region (or marks it for a later refresh), kind 2 to 5 hand the region to a page's header view,
 * and kind 3 opens RankFragment's region popup, loading the region list first when none is cached.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import com.pelridor.xchat_core.Constants
import com.pelridor.xchat_core.rank.RankRegionInfo

class RankRegionCallback(
    private val target: Any,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (type) {
            1 -> {
                val item = arg as RankRegionInfo?

                val fragment = target as LazyRankItemFragment
                // When the view model holds no page or region yet, 4 and 7 are compared instead.
                val currentPageType = fragment.rankViewModel.pageLive.value ?: 4
                val currenAreaid  = fragment.rankViewModel.regionLive.value ?: 7
                fragment.rankRegion = item
                // If the list was built for another page or region, the reload waits behind
                // needsRefresh. Otherwise the list reloads now with the new region.
                if (fragment.listUiModel.typeId != currentPageType || fragment.listUiModel.areaId != currenAreaid) {
                    fragment.needsRefresh = true
                } else {
                    fragment.loadRankList()
                }
            }
            2 -> {
                val item = arg as RankRegionInfo?

                val fragment = target as LucyGiftLazyItemFragment

                fragment.binding?.giftView?.setRankRegionInfo(item)
            }
            3 -> {
                val b = arg as Boolean

                if (b) {
                    val fragment = target as RankFragment
                    // With no cached area list, a progress dialog is shown while the presenter
                    // fetches the list. Otherwise the popup opens at once. A false argument does
                    // nothing.
                    if (Constants.rankAreaList.isNullOrEmpty()) {
                        fragment.dialogManager.showProgressDialog()
                        fragment.mvpPresenter.getRankAreaList()
                    } else {
                        fragment.showRankPopup()
                    }
                }
            }
            4 -> {
                val item = arg as RankRegionInfo?

                val fragment = target as RoomLazyItemFragment

                fragment.binding?.rankListRoomView?.setRankRegionInfo(item)
            }
            else -> {
                val item = arg as RankRegionInfo?

                val fragment = target as WealthLazyItemFragment

                fragment.binding?.rankListWealthView?.setRankRegionInfo(item)
            }
        }
    }
}
