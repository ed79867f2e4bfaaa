/*
 * Handles a dialog button click according to the mode fixed at construction. Modes 0 and 1 pass
 * the target, dialog and button index to two different static methods. Every other mode replaces a
 * DeviceAuthDialog's content view.
 */
package app.dialog

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings

class DialogClickListener(val target: Any, val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> AlertDialogPrepromptForAndroidSettings.b(
                target as AlertDialogPrepromptForAndroidSettings.Callback,
                dialog,
                which
            )
            1 -> AlertDialogPrepromptForAndroidSettings.c(
                target as AlertDialogPrepromptForAndroidSettings.Callback,
                dialog,
                which
            )

            else -> {
                // The casts are unchecked until a click arrives, so a target that does not match
                // its mode throws ClassCastException only then.
                val target = target as DeviceAuthDialog
                val layout = target.F1(false)
                target.dialog?.setContentView(layout)
                target.k?.let { target.L1(it) }
            }
        }
    }
}
