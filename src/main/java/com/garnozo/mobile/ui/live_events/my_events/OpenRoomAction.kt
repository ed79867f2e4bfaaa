/*
 * Opens the given room through RoomNavigator, always passing 3 as the third argument.
 */
package com.garnozo.mobile.ui.live_events.my_events

import android.content.Context
import app.model.domain.RoomNavigator

fun openRoomAction(context: Context, roomUid: Long) {
    RoomNavigator.openRoom(context, roomUid, 3)
}
