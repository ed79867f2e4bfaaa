/*
 * Routes a tapped list item to the activity's enterRoom, reading the room type, avatar and user id
 * from whichever item type the mode names.
 */
package com.garnozo.mobile.ui.search.compose

import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.room.bean.SearchRankInfo

/** Common list item click router for [SearchActivityV2]; mode 0 = HomeRoom, any other mode = SearchRankInfo. */
class SearchItemClickHandler(
    private val activity: SearchActivityV2,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                // A cast that throws if the item is not a HomeRoom.
                val homeRoom = item as HomeRoom
                this.activity.enterRoom(homeRoom.type, homeRoom.avatar, homeRoom.uid)
            }

            else -> {
                // A missing type becomes 3 and a missing uid becomes 0L before the room is
                // entered.
                val rankInfo = item as SearchRankInfo
                this.activity.enterRoom(
                    rankInfo.type ?: 3,
                    rankInfo.avatar,
                    rankInfo.uid ?: 0L
                )
            }
        }
    }
}
