/*
 * Avatar of a wealth-rank row (case 18, moved unchanged out of the merged app.home.ClickHandler; same
 * constructor): opens the user's live room when it is open, else the user's profile.
 */
package com.garnozo.mobile.ui.home.widget

import android.view.View
import app.model.domain.RoomNavigator
import app.util.UserInfoNavigator
import com.pelridor.xchat_core.rank.RankItemInfo

class RankWealthAvatarClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            18 -> {
                val item = (instance as RankItemInfo)
                val rawView = rawData as RankListWealthView
                // Comparing with true handles the nullable flag: only true opens the live room,
                // while false or null falls through to the profile.
                if (item.isRoomOpenFlag== true){

                    RoomNavigator.openRoom(
                        rawView.context,
                        item.uid,
                        item.livingRoomType,
                        item.avatar,
                    )
                    // Returns so the profile page is not opened as well.
                    return
                }
                UserInfoNavigator.openUserInfo(
                    item.uid,
                    rawView.context
                )
            }
        }
    }
}
