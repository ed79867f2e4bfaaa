/*
 * Receives the result of a room reset request. It acts only while the card dialog is still added
 * and attached to an activity.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_framework.util.util.SingleToastUtil

class ResetRoomCallback(
    private val dialog: RoomLevelCardDialog
) : HttpRequestCallBack<Any>() {
    override fun onSuccess(message: String?, response: Any?) {
        // On success it toasts the server message, closes the reset selection dialog and reloads
        // the card through the view model.
        if (dialog.isAdded && dialog.activity != null) {
            SingleToastUtil.showToast(message)
            dialog.resetBottomDialog?.dismiss()
            dialog.viewModel?.refreshRoomCardInfo()
        }

    }

    override fun onFailure(code: Int, msg: String?) {
        if (dialog.isAdded && dialog.activity != null) {
            SingleToastUtil.showToast(msg)
        }
    }
}
