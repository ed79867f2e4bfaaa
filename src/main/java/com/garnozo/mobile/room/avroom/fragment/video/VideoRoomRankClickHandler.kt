/*
 * Routes two rank-area clicks by type. Type 0 logs a host-rank analytics event and, only when room
 * info is cached, passes the context, the current user id and the room uid to VideoRankListStarter.open. Any other
 * type opens the gift hall dialog.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.view.View
import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog
import com.garnozo.mobile.room.avroom.fragment.base.RoomInfoUidHandler
import com.garnozo.mobile.room.model.RoomOperationModel
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import click.SafeClickListener
import com.garnozo.mobile.ui.rank.activity.VideoRankListStarter

class VideoRoomRankClickHandler(val fragment: VideoRoomDetailFragment, val type: Int) : SafeClickListener() {
    override fun singleClick(v: View) {
        when (type) {
            0 -> {
                FirebaseStatisticManager.onFirebaseEvent("room_click_hostrank")
                val roomInfo = RoomOperationModel.getRoomInfo2()
                if (roomInfo != null) {
                    // 打开视频排行榜
                    VideoRankListStarter.open(fragment.requireContext(), fragment.getMvpPresenter().getCurrentUserId(), roomInfo.uid)
                }
            }
            else -> {
                // The gift hall is built with two nulls (the current room's owner); its unlock
                // action goes to a RoomInfoUidHandler, which opens the fragment's gift picker.
                val dialog = GiftHallHomeDialog(null, null)
                dialog.onAction = { giftId, count -> RoomInfoUidHandler(fragment).invoke(giftId, count) }
                fragment.showDialogFragment(dialog)
            }
        }
    }
}
