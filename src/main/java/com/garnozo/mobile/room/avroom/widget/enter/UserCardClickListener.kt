package com.garnozo.mobile.room.avroom.widget.enter

import android.view.View
import androidx.credentials.z_2
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.bean.RoomMemberComeInfo

class UserCardClickListener(val view: View, val levelView: GameLevelComingView, val memberInfo: RoomMemberComeInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore repeated clicks within 500 ms
        var lastClickTime = view.getTag(R.id.view_click_limit) as? Long ?: 0L
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        z_2.C(memberInfo.uid, levelView.context)
        view.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }
}
