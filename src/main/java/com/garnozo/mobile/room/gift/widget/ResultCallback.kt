/*
 * Delivers one untyped result to a target whose class depends on the type code. Type 0 resumes a
 * suspended coroutine. Types 1, 2, 4 and 5 pass a chosen rank region to different rank fragments.
 * Type 3 opens the region popup on true. Any other code applies Compose constraint links. target
 * and arg must match the code, or the casts throw.
 */
package com.garnozo.mobile.room.gift.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garnozo.mobile.ui.home.fragment.rank.LazyRankItemFragment
import com.garnozo.mobile.ui.home.fragment.rank.LucyGiftLazyItemFragment
import com.garnozo.mobile.ui.home.fragment.rank.RankFragment
import com.garnozo.mobile.ui.home.fragment.rank.RoomLazyItemFragment
import com.garnozo.mobile.ui.home.fragment.rank.WealthLazyItemFragment
import com.pelridor.xchat_core.Constants
import com.pelridor.xchat_core.rank.RankRegionInfo
import com.pelridor.xchat_core.room.queue.bean.MicMemberInfo
import kotlin.Result
import kotlin.coroutines.Continuation

class ResultCallback(
    private val target: Any,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val item = arg as MicMemberInfo?

                return (target as Continuation<MicMemberInfo?>).resumeWith(Result.success(item))
            }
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
            5 -> {
                val item = arg as RankRegionInfo?

                val fragment = target as WealthLazyItemFragment

                fragment.binding?.rankListWealthView?.setRankRegionInfo(item)
            }
            else -> {
                val item = arg as ConstrainScope

                val it = target as ConstrainedLayoutReference

                // Places the item 6 dp after the end of the reference, or 4 dp when the reference
                // is gone, and centers it vertically against the reference.
                item.start.linkTo(it.end, 6.dp, 4.dp)
                item.top.linkTo(it.top)
                item.bottom.linkTo(it.bottom)
            }
        }
    }
}
