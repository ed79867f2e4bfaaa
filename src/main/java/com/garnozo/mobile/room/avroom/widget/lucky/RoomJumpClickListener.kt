/*
 * Handles clicks on the lucky box gold banner. It enters the notice's room through
 * RoomEnterHelper, using the banner view's context and the notice's room uid and type.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.view.View

import com.garnozo.mobile.room.avroom.other.RoomEnterHelper
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomLuckyBoxAddGold

import listener.SingleClickListener2

class RoomJumpClickListener(
    private val gold: RoomLuckyBoxAddGold,
    private val noticeView: ScreenAddCoinNoticeView,
) : SingleClickListener2() {

    override fun singleClick(v: View?) {
        // If there is no current room info, the click does nothing. A jump happens only from a
        // room whose uid differs from the notice's roomUid.
        val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
        //不在该房间时才跳转
        if (currentRoomInfo != null && currentRoomInfo.uid != gold.roomUid) {
            RoomEnterHelper.enterRoomWithCover(
                activityContext = noticeView.context,
                roomUid = gold.roomUid,
                roomType = gold.roomType,
            )
        }
    }

}
