/*
 * The level card's answer to a confirmed room reset (RoomResetBottomDialog): asks the server to
 * reset the card's room (type 1 its cover, 2 its title, 3 its info) for the chosen reason type and
 * reason text; ResetRoomCallback shows the result and reloads the card.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.rxnet.OkHttpManager

class ResetRoomListener(private val dialog: RoomLevelCardDialog, private val type: Int) {

    fun onResetRoomCallback(reason: String, text: String?) {
        val viewModel = dialog.viewModel ?: return
        val params = viewModel.roomLevelModel.defaultParams
        params["roomUid"] = viewModel.targetUid.toString()
        params["type"] = type.toString()
        params["reasonType"] = reason
        params["reason"] = text.orEmpty()
        OkHttpManager.getInstance().doPostRequest(UriProvider.adminResetRoom(), params, ResetRoomCallback(dialog))
    }
}
