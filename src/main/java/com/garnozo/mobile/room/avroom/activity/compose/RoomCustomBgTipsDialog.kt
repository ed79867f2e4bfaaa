/*
 * Hosts a Compose dialog for custom room backgrounds, handing the view model, background type,
 * optional background info and the buy and cancel callbacks to a shared composable, together with
 * a lambda that dismisses the dialog.
 */
package com.garnozo.mobile.room.avroom.activity.compose

import androidx.compose.runtime.Composable
import com.garnozo.mobile.compose.base.BaseComposeDialog
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.pelridor.xchat_core.bean.RoomCustomBgInfo
import androidx.compose.runtime.currentComposer

class RoomCustomBgTipsDialog(
    val viewModel: RoomCustomBgViewModel,
    val type: RoomCustomBgEnum,
    val info: RoomCustomBgInfo? = null,
    val onBuy: () -> Unit = { },
    val onCancel: () -> Unit,
) : BaseComposeDialog() {
    override fun isMicroApplyDialog() = false

    @Composable
    override fun Content() {
        RoomCustomBgPanel(viewModel, type, info, onBuy, onCancel, {
            dismiss()
        }, currentComposer, 0)
    }
}
