/*
 * Hosts a Compose dialog for updating a custom room background, passing the coin price, days,
 * chosen image file and action listener to a shared composable, along with a lambda that dismisses
 * it.
 */
package com.garnozo.mobile.room.avroom.activity.compose

import androidx.compose.runtime.Composable
import com.garnozo.mobile.compose.base.BaseComposeDialog
import com.garnozo.mobile.room.avroom.activity.RoomBgActionCallback
import org.slf4j.helpers.b
import java.io.File

class RoomCustomBgUpdateDialog(
    val coin: String,
    val days: String,
    val file: File,
    val listener: RoomBgActionCallback,
) : BaseComposeDialog() {
    override fun isMicroApplyDialog() = false

    @Composable
    override fun Content() {
        b(coin, days, file, listener, {
            dismiss()
        })
    }
}
