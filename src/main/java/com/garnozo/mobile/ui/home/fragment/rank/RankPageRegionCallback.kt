/*
 * Region callbacks of the room and wealth rank pages, moved unchanged out of RankRegionCallback (its
 * kinds 1, 4 and 5, same constructor): kind 1 reloads a LazyRankItemFragment's list for a newly
 * chosen region (or marks it for a later refresh), kinds 4 and 5 hand the region to the room and
 * wealth pages' header views. Nothing builds these yet; they were written for another version of
 * the page base (rankViewModel.pageLive/regionLive, listUiModel.typeId/areaId).
 */
package com.garnozo.mobile.ui.home.fragment.rank

import com.pelridor.xchat_core.rank.RankRegionInfo

class RankPageRegionCallback(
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
