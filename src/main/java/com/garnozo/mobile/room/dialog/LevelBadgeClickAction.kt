/*
 * Click action of a level badge on the room user card: codes 2, 3 and 4 open the level page
 * (BaseWebUrl.MY_LEVEL) with 1, 2 and 3 appended. Kinds 2-4 of the merged LiveEventsClickAction,
 * moved here unchanged with the same constructor.
 */
package com.garnozo.mobile.room.dialog

import android.content.Context
import app.model.domain.RoomNavigator
import com.pelridor.xchat_core.constant.BaseWebUrl

class LevelBadgeClickAction(
    private val context: Context,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            2 -> RoomNavigator.openWebPage(context, BaseWebUrl.MY_LEVEL + 1)
            3 -> RoomNavigator.openWebPage(context, BaseWebUrl.MY_LEVEL + 2)
            4 -> RoomNavigator.openWebPage(context, BaseWebUrl.MY_LEVEL + 3)
        }
    }
}
