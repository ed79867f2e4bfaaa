/*
 * The entries a room's function menu can hold. RoomFunctionMenu picks which of them a role sees and
 * gives each its icon and title; the room detail fragments act on the one the user taps.
 */
package com.pelridor.xchat_core.room.bean;

public enum RoomFunctionEnum {
    ROOM_SETTING,
    ROOM_SOUND,
    ROOM_REVERSAL,
    ROOM_DOWN_MIC,
    ROOM_VIDEO,
    ROOM_MINIMIZE,
    ROOM_REPORT,
    ROOM_SHARE,
    ROOM_PUBLIC_ENABLE,
    ROOM_FEEDBACK,
    ROOM_SPEAK,
    ROOM_PLAY_MUSIC,
    ROOM_TICKET,
    ROOM_MIRRORING,
    ROOM_CPK,
    ROOM_PK,
    ROOM_PRIVATE_CHAT,
    ROOM_BEAUTY,
    ROOM_TOPIC_CHANGE,
    ROOM_QUIT
}
