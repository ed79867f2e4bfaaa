/*
 * Holds a nullable list of couple entries plus one nullable target entry.
 */
package com.pelridor.xchat_core.bean

data class CoupleRoomInfo(
    val cpUsers: List<CoupleListInfo>?,
    val targetUser: CoupleListInfo?
)
