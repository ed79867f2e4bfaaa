/*
 * Room button of a search result (case 11, moved unchanged out of the merged app.home.ClickHandler;
 * same constructor): opens the own room after the microphone permission check, any other room
 * directly.
 */
package com.garnozo.mobile.ui.search

import android.Manifest
import android.view.View

import app.model.domain.RoomNavigator
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.HomeRoom

class SearchRoomClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            11 -> {
                // Returns silently when the adapter no longer has an activity.
                val activity = (instance as SearchAdapter).activity ?: return
                val searchRoomPresenter = activity.mvpPresenter

                val info = rawData as HomeRoom
                // Entering your own room first goes through a RECORD_AUDIO permission check, with
                // DialogAction case 20 holding the activity and room to run afterwards. Other
                // rooms open directly with uid, type and avatar.
                if (searchRoomPresenter.isMyself(info.uid)
                ) {
                    activity.checkPermission(
                        SearchRoomPermissionAction(20, activity, info),
                        R.string.tip_permission_storage,
                        Manifest.permission.RECORD_AUDIO
                    )
                } else {
                    RoomNavigator.enterRoom(
                        activity, info.uid, info.type, info.avatar
                    )
                }
            }
        }
    }
}
