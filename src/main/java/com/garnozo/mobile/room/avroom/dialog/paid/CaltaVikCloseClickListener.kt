/*
 * Click on the paid list detail dialog's close icon: dismisses the dialog. Kind 13 moved unchanged
 * out of the merged app.room.action.SwitchClickListener, same constructor.
 */
package com.garnozo.mobile.room.avroom.dialog.paid

import android.view.View

// [kind] selects which owner type [target] is and what the click does.
class CaltaVikCloseClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            13 -> {
                (this.target as CaltaVikListDetailDialog).dismiss()
            }
        }
    }
}
