/*
 * Shows a bottom selection popup for resetting a room that lists every ban type except NO_PLAY.
 * Picking OTHER hides the list and shows a free-text reason field. The lateinit views are bound in
 * initViews, so it must run before onItemSelected. The OK button is wired to a
 * RoomResetConfirmClickListener with id 20, and resetRoom passes the reason and text on to the
 * level card's ResetRoomListener.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.enumeric.BanType
import com.pelridor.erban.libcommon.widget.dialog.CommonSelectPopupDialog
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible

class RoomResetBottomDialog : CommonSelectPopupDialog() {

    lateinit var reasonInput: AppCompatEditText
    lateinit var reasonLayout: View

    /** The level card's answer to a confirmed reset (set by RoomLevelCardDialog.showResetDialog). */
    var resetListener: ResetRoomListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_room_reset
    }

    override fun initViews(view: View) {
        super.initViews(view)
        reasonInput = view.findViewById(R.id.et_reason)
        reasonLayout = view.findViewById(R.id.fl_reason)
        okButton.setOnClickListener(RoomResetConfirmClickListener(this, 20))
    }

    override fun onItemSelected(position: Int) {
        if (selectableBanTypes[position].type == BanType.OTHER.type) {
            recyclerView.gone()
            reasonLayout.visible()
        }
    }

    fun resetRoom(reason: String, text: String?) {
        // Hands the chosen reason to the level card's reset callback, if this dialog was opened from it
        resetListener?.onResetRoomCallback(reason, text)
    }

    companion object {
        /**
         * It is built once for the companion and shared by every instance, and onItemSelected
         * positions index into it.
         */
        val selectableBanTypes = ArrayList(BanType.entries.filter { it != BanType.NO_PLAY })
    }
}
