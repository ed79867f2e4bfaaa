/*
 * Close of the activity banner dialog (type 3, moved unchanged out of the merged
 * listener.ActionClickListener; same constructor): logs the close and dismisses the dialog.
 */
package com.garnozo.mobile.ui.home.dialog

import android.view.View
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager

class BannerDialogCloseListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            3 -> {
                FirebaseStatisticManager.onFirebaseEvent("Click_activity_close")
                (target as ActivityBannerDialog).dismiss()
            }
        }
    }
}
