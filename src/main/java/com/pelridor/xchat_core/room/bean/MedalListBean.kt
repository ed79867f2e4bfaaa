/*
 * Groups a user's medals into position entries and lists keyed by a category string.
 */
package com.pelridor.xchat_core.room.bean

import androidx.annotation.Keep

@Keep
data class MedalListBean(
    val medalPositions: List<MedalItemBean>? = null,
    val userMedalMap: Map<String, List<MedalItemBean>>? = null
) {
    /**
     * Achievement medals sit under key "1" and activity medals under "0"; a missing map or key
     * gives null.
     */
    val achievementList: List<MedalItemBean>?
        get() = userMedalMap?.get("1")

    val activityList: List<MedalItemBean>?
        get() = userMedalMap?.get("0")
}
