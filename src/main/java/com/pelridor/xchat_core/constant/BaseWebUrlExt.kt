/*
 * Picks the mission-center web address, using the newer page only when the config reports that the
 * game entrance is shown.
 */
package com.pelridor.xchat_core.constant

import com.pelridor.xchat_core.manager.config.ConfigManager

object BaseWebUrlExt {
    @JvmStatic
    fun getMissionCenterUrl(): String {
        return if (ConfigManager.showGameEntrance()) {
            BaseWebUrl.MISSION_CENTER_NEW
        } else {
            BaseWebUrl.MISSION_CENTER
        }
    }
}
