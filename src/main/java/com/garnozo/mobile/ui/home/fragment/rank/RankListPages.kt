/*
 * Builds the wealth, room and agent rank pages for a rank type and a day type, the pages
 * RankListFragmentFactory lays out for RankListFragment. Moved unchanged beside that one caller:
 * newWealthRankFragment out of the merged helper org.slf4j.helpers.d_2 (its C), newAgentRankFragment
 * out of the merged app.live.compose.ComposeHelper (its newRankFragment). newRoomRankFragment is the
 * factory's w_2.v, which no file held; it is written here and not in kotlin.reflect, since a class
 * in a kotlin package is loaded outside the app's own class loader under Robolectric.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle

/**
 * Builds a WealthLazyItemFragment whose arguments bundle carries the two ints under
 * BUNDLE_RANK_TYPE and BUNDLE_DAY_TYPE. Code that reads these must use the same key strings.
 */
fun newWealthRankFragment(rankType: Int, dayType: Int): WealthLazyItemFragment {
    val fragment = WealthLazyItemFragment()
    val params = Bundle()
    params.putInt("BUNDLE_RANK_TYPE", rankType)
    params.putInt("BUNDLE_DAY_TYPE", dayType)
    fragment.arguments = params

    return fragment
}

/** The arguments go under BUNDLE_RANK_TYPE and BUNDLE_DAY_TYPE, the keys LazyRankItemFragment reads. */
fun newRoomRankFragment(rankType: Int, dayType: Int) = RoomLazyItemFragment().apply {
    arguments = Bundle().apply {
        putInt("BUNDLE_RANK_TYPE", rankType)
        putInt("BUNDLE_DAY_TYPE", dayType)
    }
}

/**
 * 排行榜展示的Fragment
 */
fun newAgentRankFragment(rankType: Int, rankDayType: Int): AgentLazyItemFragment {
    // The two ints are stored in the fragment's arguments under the keys RANK_TYPE and
    // RANK_DAY_TYPE. Code that reads them back must use exactly these strings. The bundle
    // is attached before the fragment is returned, so a new instance never exists without
    // its arguments.
    val fragment = AgentLazyItemFragment()
    val bundle = Bundle()
    bundle.apply {
        putInt("RANK_TYPE", rankType)
        putInt("RANK_DAY_TYPE", rankDayType)
    }.let {
        fragment.arguments = it
    }
    return fragment
}
