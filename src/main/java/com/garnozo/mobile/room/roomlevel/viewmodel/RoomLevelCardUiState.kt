/*
 * Holds everything the room level card displays. That covers room identity, owner and admin info,
 * and current and next level with paired progress values and icons. It also covers member and
 * top-three lists, and flags for sign-in, reset visibility and following.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import com.pelridor.xchat_core.user.bean.LaborInfo
import com.pelridor.xchat_core.user.bean.UserInfo

data class RoomLevelCardUiState(
    val isMe: Boolean,
    val roomCover: String?,
    val roomName: String?,
    val roomUserId: Long,
    val roomTip: String?,
    val roomAdminCount: Int,
    val laborInfo: LaborInfo?,
    val nowLevel: Int,
    val nextLevel: Int,
    val nowMissionsProgress: Int,
    val nextMissionsProgress: Int,
    val nowMasonryProgress: Int,
    val nextMasonryProgress: Int,
    val nowTopDiamondProgress: Int,
    val nextTopDiamondProgress: Int,
    val nowLevelIcon: String?,
    val nextLevelIcon: String?,
    val roomUsers: List<UserInfo>,
    val signUsers: List<UserInfo>,
    val sendTop3Users: List<UserInfo>,
    val getTop3Users: List<UserInfo>,
    val isSign: Boolean,
    val showReset: Boolean,
    val isAttention: Boolean,
    val bgUrl: String?,
)
