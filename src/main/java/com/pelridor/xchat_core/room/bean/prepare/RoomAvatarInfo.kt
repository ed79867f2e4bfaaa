package com.pelridor.xchat_core.room.bean.prepare

/**
 * 房间头像以及子房间租金信息
 */
data class RoomAvatarInfo(
    val roomType: Int? = null,
    val avatar: String? = null,
    val subTypeInfo: List<RoomSubTypeInfo>? = null
)
