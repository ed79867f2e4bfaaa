/*
 * Holds a nullable list of live activities, each carrying only its id.
 */
package com.pelridor.xchat_core.bean.live_events

import androidx.annotation.Keep

@Keep
data class LiveActivityListBean(val liveActivityList: List<LiveActivity>? = null) {
    @Keep
    data class LiveActivity(
        val liveActivityId: Long? = null,
    )
}
