/*
 * The back area of the web bottom sheet (WebViewStatusDialog): a tap closes the sheet. Kind 3 moved
 * unchanged out of the merged app.room.action.SwitchClickListener, same constructor.
 */
package com.garnozo.mobile.ui.web.dialog

import android.view.View

class StatusDialogBackClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                val fragment = this.target as WebViewStatusDialog
                fragment.dismiss()
            }
        }
    }
}
