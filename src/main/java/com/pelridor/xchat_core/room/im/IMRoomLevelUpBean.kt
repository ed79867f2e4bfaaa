/*
 * A room's level data as the room-level notice and the room level request give it: the level,
 * its publicity line and badges, the level that was just reached with the owner, senders and
 * receivers who got the badge, and the manager count against its limit.
 */
package com.pelridor.xchat_core.room.im

import com.pelridor.xchat_core.user.bean.MinUserInfo

open class IMRoomLevelUpBean {
    var roomLv: Int = 0
    var publicity: String? = null
    var userRoomLevelBadges: List<String>? = null
    var currentTriggerLv: Int = 0
    var roomOwner: MinUserInfo? = null
    var sendList: List<MinUserInfo>? = null
    var receiveList: List<MinUserInfo>? = null

    @JvmField
    var curMangerCount: Int = 0

    @JvmField
    var roomMangerCountLimit: Int = 0

    /** Uids of everyone the level-up gave the badge to: the owner, the senders and the receivers. */
    val getBadgeUids: List<Long>?
        get() {
            val users = listOfNotNull(roomOwner) + sendList.orEmpty() + receiveList.orEmpty()
            return if (users.isEmpty()) null else users.map { it.uid }
        }
}
