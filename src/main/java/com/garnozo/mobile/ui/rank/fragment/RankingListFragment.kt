/*
 * Argument keys and date types of the room ranking pages that RankingChatListFragment shows in
 * its three tabs (this week, this month, last month). The keys are the ones the ranking page,
 * RankingChatItemFragment, reads; the date types run 1, 2, 3 in tab order.
 */
package com.garnozo.mobile.ui.rank.fragment

object RankingListFragment {
    const val KEY_RANK_TYPE = "bundle_type"
    const val KEY_DATE_TYPE = "bundle_data_type"
    const val KEY_QUERY_UID = "queryUid"

    const val LIST_TYPE_WEEK = 1
    const val LIST_TYPE_MONTH = 2
    const val LIST_TYPE_LAST_MONTH = 3
}
