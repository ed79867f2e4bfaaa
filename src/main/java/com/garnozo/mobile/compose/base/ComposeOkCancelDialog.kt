/*
 * Confirmation dialog with fixed texts: the title and button labels come from string resources,
 * Content shows them with the message in the common tip card (TipsDialogContent), and only the
 * confirm button runs a caller-supplied action.
 */
package com.garnozo.mobile.compose.base

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.toStringRes
import compose.dialog.TipsDialogContent

class ComposeOkCancelDialog(
    private val message: String? = null,
    private val confirmAction: () -> Unit = {},
) : BaseComposeDialog() {

    // Resolved when the dialog object is constructed, not when it is shown.
    private val title: String = R.string.tip_tips.toStringRes()
    private val cancelText: String = R.string.cancel.toStringRes()
    private val confirmText: String = R.string.ok.toStringRes()
    private val dismissAction: () -> Unit = {}
    private val cancelAction: () -> Unit = {}

    @Composable
    override fun Content() {
        TipsDialogContent(
            title,
            message,
            cancelText,
            confirmText,
            {
                cancelAction.invoke()
            },
            {
                confirmAction.invoke()
            },
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction.invoke()
    }
}
