/*
 * The tap on a member's entrance banner: opens that member's profile, ignoring a second tap within
 * 500 ms.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.view.View
import app.util.UserInfoNavigator
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.bean.RoomMemberComeInfo

class UserCardClickListener(val view: View, val levelView: GameLevelComingView, val memberInfo: RoomMemberComeInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore repeated clicks within 500 ms
        var lastClickTime = view.getTag(R.id.view_click_limit) as? Long ?: 0L
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        UserInfoNavigator.openUserInfo(memberInfo.uid, levelView.context)
        view.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }
}
