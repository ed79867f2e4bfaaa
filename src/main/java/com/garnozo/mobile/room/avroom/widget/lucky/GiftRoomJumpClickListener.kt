/*
 * Handles clicks on the lucky gift banner. It enters the attachment's room through
 * RoomEnterHelper, using the banner view's context and the attachment's room uid and type.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.view.View

import com.garnozo.mobile.room.avroom.other.RoomEnterHelper
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager

import listener.SingleClickListener2

class GiftRoomJumpClickListener(
    private val attachment: LuckyGiftAttachment,
    private val noticeView: ScreenLuckyGiftNoticeView,
) : SingleClickListener2() {

    override fun singleClick(v: View?) {
        // If there is no current room info, the click does nothing. A jump happens only from a
        // room whose uid differs from the attachment's roomUid.
        val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
        //不在该房间时才跳转
        if (currentRoomInfo != null && currentRoomInfo.uid != attachment.roomUid) {
            RoomEnterHelper.enterRoomWithCover(
                activityContext = noticeView.context,
                roomUid = attachment.roomUid,
                roomType = attachment.roomType,
            )
        }
    }

}
