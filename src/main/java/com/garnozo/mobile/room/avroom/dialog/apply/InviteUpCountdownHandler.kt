/*
 * Main-looper countdown of the invite-up-mic dialog (InviteUpMicroWaitingDialog, kind 8), one tick
 * (message 0) a second, holding the dialog weakly so a queued tick never keeps a closed dialog
 * alive: the reject label's count goes down by one; at 0 the invitation is declined through the
 * reject button. The dialog builds it as (dialog, looper, kind) and posts the first tick itself.
 */
package com.garnozo.mobile.room.avroom.dialog.apply

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import com.garnozo.mobile.R
import java.lang.ref.WeakReference
import java.util.Locale

class InviteUpCountdownHandler(dialog: InviteUpMicroWaitingDialog, looper: Looper, private val kind: Int) : Handler(looper) {
    private val dialogRef = WeakReference(dialog)

    override fun handleMessage(msg: Message) {
        val dialog = dialogRef.get() ?: return
        if (kind != 8 || !dialog.isAdded) return
        dialog.countdownSeconds--
        if (dialog.countdownSeconds <= 0) {
            dialog.rejectView?.performClick()
            return
        }
        dialog.rejectView?.text = Html.fromHtml(String.format(Locale.US, dialog.getString(R.string.invite_up_micro_reject), dialog.countdownSeconds))
        sendEmptyMessageDelayed(0, 1000L)
    }
}
