/*
 * Handles banner clicks: ignores clicks that come too close together, then, if the user does not
 * own the current room, enters the room the banner shows.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.view.View
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo
import app.model.domain.RoomNavigator

class LuckyPoundBannerClickListener(
    private val view: LuckyPoundBannerView,
    private val banner: LuckyPoundBannerView
) : View.OnClickListener {

    override fun onClick(p0: View) {
        // A missing tag, or a tag that is not a Long, counts as 0, so the first click always
        // passes.
        val lastClickTime: Long = (view.getTag(R.id.view_click_limit) as? Long) ?: 0
        // A click within 500 ms of the last accepted click returns here without updating the
        // timestamp.
        if (System.currentTimeMillis() - lastClickTime < 500) return
        if (!AvRoomDataManager.get().isRoomOwner) {
            val info: LuckyPoundBannerInfo? = banner.currentBanner?.takeIf { it.roomUid > 0 && it.roomType > 0 }
            if (info != null) {
                RoomNavigator.enterRoom(banner.context, info.roomUid, info.roomType, info.avatar)
            }
        }
        // The time is recorded for every click that passes the throttle, even when no navigation
        // happened.
        view.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }
}
