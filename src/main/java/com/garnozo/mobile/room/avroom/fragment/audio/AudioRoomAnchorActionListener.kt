/*
 * Runs the anchor actions in two steps: as a ClickAction it handles the menu choice, and as a
 * dialog action listener it handles the confirmation. Types 0 and 1 show an OK/Cancel dialog whose
 * callback is a new instance of this class with type 4 or 3. onConfirm then warns or kicks out the
 * anchor for the same RoomInfo. Any other type opens a ban dialog fragment. When the fragment is
 * null, both methods do nothing.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import callback.RoomInfoCallback
import com.bumptech.glide.f_2
import com.garnozo.mobile.R
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter
import com.pelridor.xchat_core.room.bean.RoomInfo
import app.ui.DialogManager
import app.dialog.ClickAction

class AudioRoomAnchorActionListener(
    private val fragment: AudioRoomDetailFragment?, private val
    roomInfo: RoomInfo, private val type: Int
) : ClickAction,
    DialogManager.DialogActionListener {

    override fun onConfirm() {
        when (type) {
            // Type 3 comes from the kick-out confirmation. The dialog is dismissed before the
            // request is sent.
            3 -> {
                fragment?.apply {
                    getDialogManager().dismissDialog()
                    (mvpPresenter as AudioRoomDetailPresenter).let {
                        it.kickOutRoom(roomInfo.roomId)
                    }
                }
            }

            else -> {
                // Every other type warns the anchor, including type 4 from the warning
                // confirmation.
                fragment?.apply {
                    getDialogManager().dismissDialog()
                    (mvpPresenter as AudioRoomDetailPresenter).let {
                        it.warnAnchor(roomInfo.roomId)
                    }
                }
            }
        }
    }

    override fun onClick() {
        fragment?.apply {
            when (type) {
                0 ->
                    getDialogManager().showOkCancelDialog(
                        getString(R.string.outer_warn_anchor),
                        true,
                        AudioRoomAnchorActionListener(this, roomInfo, 4)
                    )

                1 -> {
                    getDialogManager().showOkCancelDialog(
                        getString(R.string.outer_kick_out_anchor),
                        true,
                        AudioRoomAnchorActionListener(this, roomInfo, 3)
                    )
                }

                else -> {
                    // The anchor ban sheet; its choice blocks the anchor (RoomInfoCallback 12).
                    showDialogFragment(f_2.newBanDialog(RoomInfoCallback(12, this, roomInfo)))

                }
            }
        }

    }
}
