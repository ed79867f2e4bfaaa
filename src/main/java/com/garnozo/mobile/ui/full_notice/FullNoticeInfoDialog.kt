/*
 * Shows FullNoticeContent in a Compose dialog, passing on the notice, type and optional action,
 * plus a callback that dismisses this dialog.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garnozo.mobile.compose.base.BaseComposeDialog
import com.pelridor.xchat_core.bean.FullNoticeInfo

class FullNoticeInfoDialog(
    val notice: FullNoticeInfo.Notice?,
    val type: FullNoticeDialogEnum,
    val action: (() -> Unit)?
) : BaseComposeDialog() {

    override fun isMicroApplyDialog(): Boolean {
        return false
    }


    @Composable
    override fun Content() {
        // Keyed on this dialog, so recompositions reuse one dismiss lambda instead of creating a
        // new one.
        val dismissFunc: () -> Unit = remember(this) { { dismiss() } }
        FullNoticeContent(notice = notice, type = type, onConfirm = { action?.invoke() }, onCancel = dismissFunc)
    }
}
