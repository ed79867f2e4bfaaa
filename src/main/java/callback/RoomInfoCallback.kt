/*
 * The audio room's answer to its anchor ban sheet (built as RoomInfoCallback(12, fragment,
 * roomInfo), the only kind there is): the sheet's reason and picked time go to the presenter,
 * which blocks the anchor of that room; the open dialog closes first.
 */
package callback

import androidx.fragment.app.DialogFragment
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.pelridor.xchat_core.room.bean.RoomInfo
import dialogs.ReportRuleCallback

class RoomInfoCallback(
    private val kind: Int,
    private val fragment: AudioRoomDetailFragment,
    private val roomInfo: RoomInfo
) : ReportRuleCallback {
    override fun onRemarkConfirmed(dialog: DialogFragment?, reason: String?, time: String?) {
        fragment.getDialogManager().dismissDialog()
        fragment.mvpPresenter?.blockAnchor(roomInfo.roomId, reason, time)
    }
}
