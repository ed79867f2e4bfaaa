/*
 * Confirm button of the host's room background dialog (type 15, moved unchanged out of the merged
 * listener.ActionClickListener; same constructor): dismisses the dialog.
 */
package com.garnozo.mobile.room.avroom.dialog

import android.view.View

class BackgroundDialogCloseListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            15 -> {
                (target as RoomMasterBackgroundDialog).dismiss()
            }
        }
    }
}
