/*
 * Bundles the uid, key, room id and role flags that an engine's joinChannel reads to enter a room.
 */
package com.pelridor.xchat_core.manager.rtc.bean

data class RtcJoinChannelBean(
        var uid: Long = 0,
        var key: String? = null,
        var roomId: String? = null,
        var quality: Int = 0,
        var isRoomOwner: Boolean = false,
        var isVideo:Boolean = false,
        var linkVideo:Boolean = false
)
