/*
 * Shows a tip in a one-button dialog on the activity's dialog manager, closing the dialog it had
 * open first; the OK tap runs the caller's onTap. Context.showTips posts it on the UI thread.
 * (Kind 12, split from the merged app/home/DispatchRunnable; same constructor.)
 */
package com.garnozo.mobile.ext

import androidx.fragment.app.FragmentActivity

class ShowTipsRunnable(
    val owner: Any?,
    val kind: Int,
    val host: Any?,
    val view: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            12 -> {
                val activity = owner as FragmentActivity
                activity.dialogManagerOf().dismissDialog()
                val manager = activity.dialogManagerOf()
                val onTap = view as () -> Any?
                manager.showTipDialog(host as String, true) { onTap() }
                return
            }
        }
    }
}
