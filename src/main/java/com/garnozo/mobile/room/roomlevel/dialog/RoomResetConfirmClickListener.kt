/*
 * OK button of the room reset dialog (type 20, moved unchanged out of the merged
 * listener.ActionClickListener; same constructor): resets the room with the chosen ban type and its
 * reason (the typed text for the 'other' type).
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.enumeric.BanType
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.SingleToastUtil

class RoomResetConfirmClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            20 -> {
                val dialog = target as RoomResetBottomDialog
                val index = dialog.selectedPosition
                // A negative selectedPosition means no ban type is chosen and the click is ignored; a
                // non-negative index must lie within selectableBanTypes.
                if (index >= 0) {
                    val banType = RoomResetBottomDialog.selectableBanTypes[index]
                    val reasonType = banType.type
                    // Example: if selectableBanTypes[2] has the same type as BanType.OTHER, the
                    // reason is the user's typed text, and an empty field only shows a hint toast
                    // without resetting; any other type takes its reason from the string resource
                    // named by its resId.
                    if (reasonType == BanType.OTHER.getType()) {
                        val reason = dialog.reasonInput.text.toString()
                        if (reason.isEmpty()) {
                            SingleToastUtil.showToast(R.string.outer_block_reason_hint)
                        } else {
                            // The type goes to resetRoom as its string form, together with the
                            // reason.
                            dialog.resetRoom(reasonType.toString(), reason)
                        }
                    } else {
                        val reason = BasicConfig.INSTANCE.getStringFromId(RoomResetBottomDialog.selectableBanTypes[index].resId)
                        dialog.resetRoom(reasonType.toString(), reason!!)
                    }
                }
            }
        }
    }
}
