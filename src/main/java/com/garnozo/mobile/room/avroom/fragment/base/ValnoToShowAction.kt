/*
 * Replaces any open dialogs with a RoomValnoToDialog built from the show flag, with the fragment
 * set as the dialog's presenter before it is shown.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.room.dialog.packet.RoomValnoToDialog
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.RoomView

internal class ValnoToShowAction(
    private val fragment: BaseRoomDetailFragment<*, *>, private val show: Boolean
) {

    fun run() {
        // Clearing first keeps this dialog from stacking over others.
        fragment.dialogManager.dismissAllDialogs()
        val roomValnoToDialog = RoomValnoToDialog(show)
        roomValnoToDialog.presenter = fragment
        fragment.showDialogFragment(roomValnoToDialog)
    }
}
