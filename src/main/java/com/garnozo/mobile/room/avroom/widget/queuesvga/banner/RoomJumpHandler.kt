/*
 * Opens the gift's room when the banner is tapped, whichever key was hit. It does nothing without
 * gift info, a numeric room id such as "123", or an attached view.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import com.pelridor.xchat_core.gift.GiftReceiveInfo
import app.model.domain.RoomNavigator

class RoomJumpHandler(eventType: Int) : BannerHandler(eventType) {

    var giftInfo: GiftReceiveInfo? = null

    override fun onTapped(clickedKey: String) {
        val gift = giftInfo ?: return
        val roomId = gift.roomId?.toLongOrNull() ?: return
        val context = view?.context ?: return
        RoomNavigator.openRoom(context, roomId, gift.roomType, gift.avatar)
    }

}
