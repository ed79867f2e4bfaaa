/*
 * Makes the four pages of VideoRankListActivity: each is a VideoRankListItemFragment that loads
 * the video ranking of one period (its dateType: day, week, month or total) for the user and the
 * room (queryUid) the screen was opened with.
 */
package com.garnozo.mobile.ui.rank.activity

import android.os.Bundle
import com.garnozo.mobile.ui.rank.fragment.VideoRankListItemFragment

object VideoRankListPage {
    const val TYPE_RANK_DAY = 1
    const val TYPE_RANK_WEEK = 2
    const val TYPE_RANK_MONTH = 3
    const val TYPE_RANK_TOTAL = 4

    fun newInstance(dateType: Int, uid: Long, queryUid: Long): VideoRankListItemFragment {
        return VideoRankListItemFragment().apply {
            arguments = Bundle().apply {
                putInt("dateType", dateType)
                putLong("uid", uid)
                putLong("queryUid", queryUid)
            }
        }
    }
}
