/*
 * Shows a fixed-layout dialog whose confirm button only dismisses it. onViewInit looks up the
 * button, and onViewBound then attaches the click handler.
 */
package com.garnozo.mobile.room.avroom.dialog

import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.qualerix.androidx.widget.DrawableTextView

class RoomMasterBackgroundDialog : BaseCustomDialogFragment() {

    private var confirmButton: DrawableTextView? = null

    override fun getLayoutId() = R.layout.dialog_layout_room_master_background

    override fun onViewBound() {
        // Relies on onViewInit having run first. If the button was not found, the ?. call attaches
        // nothing.
        confirmButton?.setOnClickListener(::onConfirmClick)
    }

    override fun onViewInit(view: View?) {
        confirmButton = view?.findViewById(R.id.dt_confirm)
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    companion object {

        fun newInstance(): RoomMasterBackgroundDialog {
            return RoomMasterBackgroundDialog()
        }

    }

}
