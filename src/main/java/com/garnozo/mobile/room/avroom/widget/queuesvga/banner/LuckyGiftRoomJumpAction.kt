/*
 * The lucky-gift banner dialog's YES: enters the room of the attachment's win. Moved unchanged out of
 * the merged GetCodeClickListener (its kind 5), same (id, first, second) constructor.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import android.content.Context
import app.model.domain.RoomNavigator
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment

class LuckyGiftRoomJumpAction(
    val id: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {

    override fun invoke() {
        val attachment = second as LuckyGiftAttachment
        // Enters the room given by the attachment's roomUid and roomType. The remaining
        // null, zero and 120 arguments are passed to enterRoom unchanged.
        RoomNavigator.enterRoom(
            first as Context, attachment.roomUid, attachment.roomType, null, 0, 0, 120
        )
    }
}
