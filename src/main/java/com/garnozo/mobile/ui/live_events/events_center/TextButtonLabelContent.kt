/*
 * Provides the label lambda for a text button row: kind 0 shows "OK" and every other kind shows
 * "Cancel". The companion holds one shared instance of each.
 */
package com.garnozo.mobile.ui.live_events.events_center

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextButtonLabelContent(private val kind: Int) {

    val content: @Composable RowScope.() -> Unit = {
        when (kind) {
            0 -> {
                Text(
                    text = "OK",
                )
            }

            else -> {
                Text(
                    text = "Cancel",
                )
            }
        }
    }

    companion object {
        val okButton = TextButtonLabelContent(0)
        val cancelButton = TextButtonLabelContent(1)
    }
}
