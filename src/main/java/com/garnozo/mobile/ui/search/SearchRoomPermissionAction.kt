/*
 * What the room search runs once the record permission for entering the user's own room is granted:
 * enters the search result's room (host = the SearchActivity, items = the HomeRoom row) with its uid,
 * type and avatar, as other rooms are entered directly. The search chain's kind 20 of the merged
 * app.action.DialogAction, written from SearchRoomClickHandler's call; same (type, host, items)
 * constructor.
 */
package com.garnozo.mobile.ui.search

import app.model.domain.RoomNavigator
import com.pelridor.xchat_core.home.HomeRoom
import permission.CropResultCallback

class SearchRoomPermissionAction(val type: Int, val host: Any?, val items: Any?) : CropResultCallback {

    override fun onPermissionGranted() {
        val activity = host as SearchActivity
        val info = items as HomeRoom
        RoomNavigator.enterRoom(activity, info.uid, info.type, info.avatar)
    }
}
