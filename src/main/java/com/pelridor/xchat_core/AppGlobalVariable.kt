/*
 * App-wide values read from what start-up saved: the room level configs (MainPresenter's
 * getRoomLevelUpConfig saves them in DemoCache), looked up by level.
 */
package com.pelridor.xchat_core

import com.pelridor.xchat_core.room.bean.level.RoomLevelConfigBean

object AppGlobalVariable {
    /** The config of room level [level], or null when none was saved for it. */
    fun getRoomLevelUpConfig(level: Int): RoomLevelConfigBean? =
        DemoCache.readRoomLevelUpConfig().firstOrNull { it.level == level }
}
