/*
 * Runs refreshRoomCardInfo on the view model and adds nothing else.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

 fun RoomLevelCardViewModel.refreshOnStart() {
    refreshRoomCardInfo()
}
