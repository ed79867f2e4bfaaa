/*
 * Builds what RankListFragment needs, chosen by kind: kind 0 returns the top-most ancestor
 * fragment, kind 1 the period tabs, and any other kind the page fragments for fragment.rankType.
 * Tabs and pages pair by position: rankType 1 gets an extra hourly tab and, through the final
 * branch, an extra leading page, giving four of each, while rankTypes 2, 3, 4 and 9 give three of
 * each.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import androidx.fragment.app.Fragment
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.TabInfo

class RankListFragmentFactory(
    val fragment: RankListFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Walk up to the top-most parent fragment
                var top: Fragment = fragment
                // A fragment with no parent is returned unchanged.
                while (top.parentFragment != null) {
                    top = top.requireParentFragment()
                }
                top
            }
            1 -> {
                val list = ArrayList<TabInfo>(if (fragment.rankType != 1) 3 else 4)
                if (fragment.rankType == 1) {
                    // The hourly tab comes first, so tab ids run -1, 0, 1, 2 for rankType 1 and 0,
                    // 1, 2 otherwise.
                    list.add(TabInfo(-1, fragment.getString(R.string.hourly)))
                }
                list.add(TabInfo(0, fragment.getString(R.string.daily)))
                list.add(TabInfo(1, fragment.getString(R.string.weekly)))
                list.add(TabInfo(2, fragment.getString(R.string.totally)))
                list
            }
            else -> {
                val rankType = fragment.rankType
                when (rankType) {
                    // Each rankType picks its own page factory; the second argument counts 1, 2, 3
                    // in tab order.
                    2 -> listOf<Fragment>(
                        newWealthRankFragment(rankType, 1),
                        newWealthRankFragment(fragment.rankType, 2),
                        newWealthRankFragment(fragment.rankType, 3)
                    )
                    3 -> listOf<Fragment>(
                        newRoomRankFragment(rankType, 1),
                        newRoomRankFragment(fragment.rankType, 2),
                        newRoomRankFragment(fragment.rankType, 3)
                    )
                    4 -> listOf<Fragment>(
                        newAgentRankFragment(rankType, 1),
                        newAgentRankFragment(fragment.rankType, 2),
                        newAgentRankFragment(fragment.rankType, 3)
                    )
                    9 -> listOf<Fragment>(
                        newGiftRankFragment(rankType, 1),
                        newGiftRankFragment(fragment.rankType, 2),
                        newGiftRankFragment(fragment.rankType, 3)
                    )
                    else -> listOf<Fragment>(
                        newWealthRankFragment(rankType, 7),
                        newWealthRankFragment(fragment.rankType, 1),
                        newWealthRankFragment(fragment.rankType, 2),
                        newWealthRankFragment(fragment.rankType, 3)
                    )
                }
            }
        }
    }
}
