/*
 * Configurable tip dialog: every text and action comes from the constructor, Content passes the
 * texts and the cancel and confirm lambdas to TipsDialogContent, and onDismiss calls dismissAction after the
 * base dismissal.
 */
package com.garnozo.mobile.compose.base

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import compose.dialog.TipsDialogContent

class TipsDialog(
    private val title: String? = null,
    private val message: String? = null,
    private val cancelText: String? = null,
    private val confirmText: String? = null,
    private val dismissAction: () -> Unit = {},
    private val cancelAction: () -> Unit = {},
    private val confirmAction: () -> Unit = {},
) : BaseComposeDialog() {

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

    // dismissAction runs for any dismissal, not only one caused by the buttons.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction.invoke()
    }
}
