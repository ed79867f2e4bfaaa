/*
 * Region callbacks of the rank pages, moved unchanged out of the merged ResultCallback (its kinds
 * 1 to 5, same constructor): kind 2 hands the region to the Lucky gift page's header view. Kind 3
 * (RankFragment's region popup) moved on to RankRegionPopupCallback; kinds 1, 4 and 5 (the room
 * and wealth pages of another page-base version) to RankPageRegionCallback.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import com.pelridor.xchat_core.rank.RankRegionInfo

class RankRegionCallback(
    private val target: Any,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (type) {
            2 -> {
                val item = arg as RankRegionInfo

                val fragment = target as LucyGiftLazyItemFragment

                fragment.binding?.giftView?.setRankRegionInfo(item)
            }
        }
    }
}
