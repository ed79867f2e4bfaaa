/*
 * The room level card's guild row: the room owner's guild (labor union) drawn as the room user
 * card draws it (UserInfoGuildView), filled by setData with the guild info and whether the card is
 * the viewer's own room.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.content.Context
import android.widget.FrameLayout
import com.garnozo.mobile.ui.me.user.widget.UserInfoGuildView
import com.pelridor.xchat_core.user.bean.LaborInfo

class RankRoomView(context: Context) : FrameLayout(context) {

    private val guildView = UserInfoGuildView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(info: LaborInfo, isOwner: Boolean) = guildView.bindLaborInfo(info, isOwner)
}
