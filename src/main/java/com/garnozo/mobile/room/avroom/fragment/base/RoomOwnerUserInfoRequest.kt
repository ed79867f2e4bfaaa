/*
 * Function object bound to one room that ignores its Boolean argument. When the current user is
 * not the room owner, it returns the user core's request for the owner's user info. When the user
 * is the owner, it returns r_2.j(true) instead.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import xa.r_2
import xa.v_2

class RoomOwnerUserInfoRequest(
        private val roomInfo: RoomInfo
) : (Boolean) -> v_2 {

    override fun invoke(p1: Boolean): v_2 {
        val result = if (!AvRoomDataManager.get().isOwner(roomInfo.uid)) {
            val roomOwnerUserInfo = CoreManager.getCore(IUserCore::class.java)
                    ?.requestUserInfo(roomInfo.uid, null)
            // A missing user core and a null request both fall back to the same r_2.j(true) value
            // as the owner branch, so the function never returns null.
            roomOwnerUserInfo ?: r_2.j(true)
        } else {
            r_2.j(true)
        }

        return result
    }
}
