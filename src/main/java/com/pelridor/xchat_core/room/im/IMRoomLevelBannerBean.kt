/*
 * The whole-server notice that a room reached a new level (route roomLevelUpWholeServer): the
 * same level data as a room's own level-up notice, shown as a banner in every room.
 */
package com.pelridor.xchat_core.room.im

class IMRoomLevelBannerBean : IMRoomLevelUpBean()
