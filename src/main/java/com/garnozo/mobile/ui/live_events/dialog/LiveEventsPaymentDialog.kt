/*
 * Shows a live event's payment prompt as a Compose dialog, passing the event and paid flag to
 * LiveEventsPaymentContent with an action that closes the dialog, running onPositive first when
 * Pay was pressed. Every dismissal then reports through onDismissed.
 */
package com.garnozo.mobile.ui.live_events.dialog

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garnozo.mobile.compose.base.BaseComposeDialog
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveEventsPaymentDialog(
    val event: LiveEventsBean? = null,
    val paid: Boolean = false,
    val onCancel: () -> Unit = {},
    val onDismissed: () -> Unit = {},
    val onPositive: () -> Unit = {},
) : BaseComposeDialog() {

    @Composable
    override fun Content() {
        // remember(this) keeps one lambda per dialog instance, so recomposition hands the content
        // the same action.
        val action = remember(this) {
            { pay: Boolean ->
                if (pay) onPositive()
                dismiss()
            }
        }
        LiveEventsPaymentContent(event, paid, action)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling.
        onDismissed()
    }
}
