/*
 * The OK action of the "start fee room" confirmation a room owner sees after picking a ticket gift
 * in CaltaVikPrepareDialog: it closes the confirmation and asks the video room presenter to turn
 * the room into a fee room with that gift. Moved unchanged out of the merged androidx.transition.i_2
 * (its kind 2, same constructor); b is the master video room fragment, c the chosen GiftInfo, d the
 * RoomInfo.
 */
package caltavik

import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterDetailFragment
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.pelridor.erban.libcommon.widget.dialog.DialogManager
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.room.bean.RoomInfo

class FeeRoomStartConfirmAction(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : DialogManager.DialogActionListener {
    override fun onConfirm() {
        val detailFragment = b as VideoRoomMasterDetailFragment
        detailFragment.dialogManager.dismissDialog()
        val mvpPresenter: VideoRoomDetailPresenter? = detailFragment.mvpPresenter
        // A null presenter skips the fee change, even though the dialog has already been
        // dismissed.
        mvpPresenter?.changeFeeStatus(
            true, (c as GiftInfo).giftId,
            d as RoomInfo?
        )
    }
}
