/*
 * Makes the pages of VideoRankContainerFragment: each is a VideoRankListItemFragment whose
 * arguments carry the uid, queryUid, rankType and period (dateType) it loads the video ranking for.
 */
package com.garnozo.mobile.ui.rank.fragment

import android.os.Bundle

object VideoRankListFragment {
    fun newInstance(uid: Long, queryUid: Long, rankType: Int, dateType: Int): VideoRankListItemFragment {
        return VideoRankListItemFragment().apply {
            arguments = Bundle().apply {
                putLong("uid", uid)
                putLong("queryUid", queryUid)
                putInt("rankType", rankType)
                putInt("dateType", dateType)
            }
        }
    }
}
