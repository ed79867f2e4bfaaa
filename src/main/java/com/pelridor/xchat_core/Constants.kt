/*
 * Process-wide switches and lists the home screens share. SHOW_RECOMMEND_ROOM says whether the
 * following list shows its recommended-rooms block (closing that block turns it off until the
 * process restarts). rankAreaList holds the rank regions the rank presenter last fetched, which
 * the rank pages read to build their region tabs.
 */
package com.pelridor.xchat_core

import com.pelridor.xchat_core.rank.RankRegionInfo

object Constants {

    @JvmField
    var SHOW_RECOMMEND_ROOM = true

    @JvmField
    var rankAreaList: List<RankRegionInfo>? = null
}
