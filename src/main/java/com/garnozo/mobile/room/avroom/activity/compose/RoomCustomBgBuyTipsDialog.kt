/*
 * Shows a Compose purchase-tips dialog for a room background, passing the coin amount, duration
 * and hint text to RoomBgGiveDialogContent.RoomBgGiveDialog and closing itself through a trailing
 * callback.
 */
package com.garnozo.mobile.room.avroom.activity.compose

import androidx.compose.runtime.Composable
import com.garnozo.mobile.compose.base.BaseComposeDialog

class RoomCustomBgBuyTipsDialog(
    val coin: String,
    val days: String,
    val hint: String,
    onCancel: () -> Unit,
) : BaseComposeDialog() {
    val onBuy: () -> Unit = {}
    val onCancel: () -> Unit = onCancel

    // Not cancelable: only its buttons close it.
    override fun isMicroApplyDialog(): Boolean = false

    @Composable
    override fun Content() {
        // The trailing lambda dismisses this dialog.
        RoomBgGiveDialogContent.RoomBgGiveDialog(
            coin,
            days,
            hint,
            onBuy,
            onCancel,
        ) { dismiss() }
    }
}
