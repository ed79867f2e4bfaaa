/*
 * Handles three room-view clicks by type. Type 0 changes the room layout, type 1 opens the
 * hour-rank dialog, and any other value starts link-mic. The link-mic path logs an analytics event
 * and marks the feature as used in preferences. It then refuses with a toast while a video live
 * room is in a started PK, and otherwise calls onRoomReset.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.view.View
import com.garnozo.mobile.R
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import prefs.SpUtils

class VideoRoomClickListener(val fragment: VideoRoomDetailFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.onRoomLayoutChanged()
            1 -> fragment.showHourRankDialog()
            else -> {
                FirebaseStatisticManager.onFirebaseEvent("room_click_linkmic")
                // The used flag is written once; later clicks read true and skip the write.
                if (!SpUtils.get(false, "room_is_lian_micro_used")) {
                    SpUtils.put("room_is_lian_micro_used", true)
                }
                // PK直播中不能开启连麦
                if (AvRoomDataManager.get().isVideoLiveRoom && AvRoomDataManager.get().isStaredPkState) {
                    fragment.toast(fragment.getString(R.string.current_in_pk_during_can_not_open_link))
                } else {
                    fragment.onRoomReset()
                }
            }
        }
    }
}
