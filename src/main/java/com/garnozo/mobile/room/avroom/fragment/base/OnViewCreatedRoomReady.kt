/*
 * Extension that only forwards to the fragment's onRoomViewReady, for the concretely typed room
 * fragment.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.RoomView

fun BaseRoomDetailFragment<*, *>.launchRoomViewReady() {
    onRoomViewReady()
}
