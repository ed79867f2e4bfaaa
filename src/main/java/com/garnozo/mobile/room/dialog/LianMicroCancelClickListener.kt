/*
 * Cancel button of the link-mic wait dialog (type 18, moved unchanged out of the merged
 * listener.ActionClickListener; same constructor): dismisses the room fragment's dialog and cancels
 * the link-mic apply through its presenter.
 */
package com.garnozo.mobile.room.dialog

import android.view.View

class LianMicroCancelClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            18 -> {
                // When roomFragment is null, nothing happens; otherwise the dialog manager's
                // dialog is dismissed first, and cancelLianMicroApply is then called only if the
                // presenter is non-null.
                val listener = (target as LianMicroWaitDialog).roomFragment
                if (listener != null) {
                    val fragment = listener.fragment
                    fragment.getDialogManager().dismissDialog()
                    val presenter = fragment.getMvpPresenter()
                    presenter?.cancelLianMicroApply()
                }
            }
        }
    }
}
