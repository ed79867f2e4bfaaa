/*
 * Opens the video room's rank list (VideoRankListActivity) for a user and the room's uid. Moved
 * unchanged out of the merged org.slf4j.helpers.d_2 (its O), whose other helpers belong to other
 * chains; the room's host-rank button and the wallet page's rank row call it.
 */
package com.garnozo.mobile.ui.rank.activity

import android.content.Context
import android.content.Intent

object VideoRankListStarter {
    @JvmStatic fun open(context: Context, uid: Long, queryUid: Long) {
        // Opens VideoRankListActivity with both ids as long extras under uid and queryUid. No
        // new-task flag is added, so a plain Activity context is the expected caller. On Android,
        // a non-Activity context usually needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        val intent = Intent(context, VideoRankListActivity::class.java)
        intent.putExtra("uid", uid)
        intent.putExtra("queryUid", queryUid)
        context.startActivity(intent)
    }
}
