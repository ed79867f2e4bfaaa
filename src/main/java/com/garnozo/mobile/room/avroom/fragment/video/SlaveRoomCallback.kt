/*
 * Bundles exit, PK-target and ban callbacks for a slave room fragment. Each one acts on the
 * fragment's presenter, using ids from the RoomInfo fixed at construction.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import androidx.fragment.app.DialogFragment
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.room.bean.RoomInfo
import dialogs.ReportRuleCallback
import caltavik.GiftSendCallback

class SlaveRoomCallback(
    val fragment: VideoRoomDetailFragment,
    val roomInfo: RoomInfo
) : ReportRuleCallback, GiftSendCallback {
    override fun onCancel2() {
        LogUtil.i(
            "room_log ---> IM", "exit room -- feeRoomRecharged onExitRoom"
        )
        // Exits the room through the presenter before finishing the fragment; with no presenter,
        // the fragment still finishes.
        fragment.getMvpPresenter()?.exitRoom()
        fragment.finish()
    }

    override fun onGiftSelected(uid: Int) {
        // Closes the open dialog first, then sends the chosen gift id to this room's uid.
        fragment.dialogManager.dismissDialog()
        fragment.getMvpPresenter()?.sendGift(uid, roomInfo.uid)
    }

    /** The anchor ban sheet's choice (f_2.A): the reason and the picked option index as text. */
    override fun onRemarkConfirmed(
        dialog: DialogFragment?, reason: String?, timeType: String?
    ) {
        fragment.dialogManager.dismissDialog()
        // Blocks the anchor in this room id with the chosen reason, which may be null, and the
        // chosen time type.
        fragment.mvpPresenter?.blockAnchor(roomInfo.roomId, reason, timeType)
    }
}
