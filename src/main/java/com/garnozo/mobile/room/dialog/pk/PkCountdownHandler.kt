/*
 * Main-looper countdown of the PK dialogs, one tick (message 0) a second, holding its dialog
 * weakly so a queued tick never keeps a closed dialog alive. Kind 12 (PkInvitedInfoDialog, an
 * incoming PK invitation): the reject label's count goes down by one; at 0 the invitation is
 * rejected through the reject button. Kind 13 (PkPrepareConnectDialog, waiting for the PK
 * connection): the countdown text goes down by one; at 0 the dialog closes (nothing is left to
 * hand to the room's wait view). The dialogs build it as (dialog, looper, kind) and post the
 * first tick themselves.
 */
package com.garnozo.mobile.room.dialog.pk

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import com.garnozo.mobile.R
import java.lang.ref.WeakReference
import java.util.Locale

class PkCountdownHandler(dialog: Any, looper: Looper, private val kind: Int) : Handler(looper) {
    private val dialogRef = WeakReference(dialog)

    override fun handleMessage(msg: Message) {
        val dialog = dialogRef.get() ?: return
        if (kind == 12 && dialog is PkInvitedInfoDialog) {
            if (!dialog.isAdded) return
            dialog.countdown--
            if (dialog.countdown <= 0) {
                dialog.tvReject?.performClick()
                return
            }
            dialog.tvReject?.text = Html.fromHtml(String.format(Locale.US, dialog.getString(R.string.invite_up_micro_reject), dialog.countdown))
            sendEmptyMessageDelayed(0, 1000L)
        } else if (kind == 13 && dialog is PkPrepareConnectDialog) {
            if (!dialog.isAdded) return
            dialog.countdownSeconds--
            if (dialog.countdownSeconds <= 0) {
                dialog.dismissAllowingStateLoss()
                return
            }
            dialog.countdownText?.text = Html.fromHtml(String.format(Locale.US, dialog.getString(R.string.pk_connect_countdown), dialog.countdownSeconds))
            sendEmptyMessageDelayed(0, 1000L)
        }
    }
}
