/*
 * Supplies the gift tab list's two title colors for GiftTabAdapter's lazy fields: type 16 is the
 * unselected color, type 17 the selected one (white). As a Function0 it is handed straight to
 * lazy. These were kinds 16 and 17 of the merged RoomDialogProvider, moved here unchanged; the
 * constructor keeps its type code.
 */
package com.garnozo.mobile.room.gift.widget

import com.garnozo.mobile.R
import com.pelridor.xchat_framework.util.config.BasicConfig
import app.util.ColorUtils

class GiftTabColorProvider(private val type: Int): Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            // Colors are resolved from the app context on each call, so they follow the resources
            // current at that time.
            16 -> ColorUtils.getColor(BasicConfig.INSTANCE.appContext, R.color.color_ff595957)
            else -> ColorUtils.getColor(BasicConfig.INSTANCE.appContext, R.color.white)
        }
    }
}
