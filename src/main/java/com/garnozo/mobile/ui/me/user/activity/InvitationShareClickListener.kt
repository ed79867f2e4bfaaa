/*
 * Invite-friends button of the invitation page (type 28, moved unchanged out of the merged
 * listener.ActionClickListener; same constructor): logs the share and opens the share dialog with
 * the page as its delegate.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import app.share.ShareDialog

class InvitationShareClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            28 -> {
                FirebaseStatisticManager.onFirebaseEvent("invitation_share")
                val activity = target as InvitationPeopleActivity
                val dialog = ShareDialog(activity, 4)
                // The activity is set as the dialog's delegate before show, so the delegate is in
                // place when the dialog first appears.
                dialog.delegate = activity
                dialog.show()
            }
        }
    }
}
