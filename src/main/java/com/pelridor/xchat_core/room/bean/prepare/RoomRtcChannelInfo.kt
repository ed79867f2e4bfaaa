/*
 * Pairs a room type with a video channel number; both may be null.
 */
package com.pelridor.xchat_core.room.bean.prepare

data class RoomRtcChannelInfo(
    val roomType: Int? = null,
    val videoChannel: Int? = null
)
