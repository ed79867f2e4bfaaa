/*
 * Handles clicks in the invite-up-mic waiting dialog. Type 0 only dismisses the dialog. Any other
 * type asks AvRoomDataManager for a free multi-mic position, calls requestUpMic on the room fragment's
 * presenter with that position, and then dismisses the dialog.
 */
package app.room.dialog

import android.view.View
import click.SafeClickListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.dialog.apply.InviteUpMicroWaitingDialog
import com.pelridor.xchat_core.manager.AvRoomDataManager

class WaitingDialogClickListener(val dialog: InviteUpMicroWaitingDialog, val clickType: Int) :
        SafeClickListener() {
    override fun singleClick(v: View) {
        when (clickType) {
            0 -> dialog.dismiss()
            else -> {
                val screenListener = dialog.roomFragment
                // Without a room fragment or notifyInfo nothing is requested, but the dialog is
                // still dismissed below.
                if (screenListener != null && dialog.notifyInfo != null) {
                    val freePosition = AvRoomDataManager.get().findMultiMicroFreePosition()
                    val fragment = screenListener.fragment
                    // Int.MIN_VALUE means no free mic position is left
                    if (freePosition == Int.MIN_VALUE) {
                        fragment.toast(fragment.getString(R.string.no_empty_mic))
                    } else {
                        // The fragment's dialog manager dismisses its dialog before the presenter
                        // call, and that call is skipped when mvpPresenter is null.
                        fragment.dialogManager.dismissDialog()
                        fragment.mvpPresenter?.requestUpMic(freePosition, true)
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
