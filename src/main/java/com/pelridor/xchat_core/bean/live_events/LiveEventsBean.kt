/*
 * Holds one live event as parsed data plus values derived for display. Setting participated also
 * updates a Compose state, so UI that observes reservedState recomposes when the flag changes.
 * Start and end times in milliseconds are formatted to text, and their digits are passed through
 * replaceArabicNumbers.
 */
package com.pelridor.xchat_core.bean.live_events

import androidx.annotation.Keep
import androidx.compose.runtime.mutableStateOf
import com.pelridor.xchat_core.ext.replaceArabicNumbers
import com.pelridor.xchat_core.user.bean.LiveUserInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class LiveEventsBean(
    val bannerPic: String? = null,
    val bannerVideo: String? = null,
    val creator: LiveUserInfo? = null,
    val endTime: Long? = null,
    val entryAmount: Int? = null,
    val liveActivityId: Long? = null,
    val id: Long? = null,
    val participantNum: Int? = null,
    val participants: List<LiveUserInfo>? = null,
    val startTime: Long? = null,
    val timezone: Int? = null,
    val title: String? = null,
    var nick: String? = null,
    val titleFontColor: String? = null,
    val inviteText: String? = null,
    val type: Int? = null, // 2 官方
    val inRoomType: Int? = null,
    val uid: Long? = null,
    val auditStatus: Int? = null,
    val refuseReason: String? = null
) {
    /**
     * Both time texts share this formatter, which uses the device's default locale and time zone
     * rather than the timezone field. Transient, so Gson neither reads nor writes it.
     */
    @Transient
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Built lazily on the first read or the first set of participated, starting from participated,
     * with null counting as false.
     */
    val reservedState by lazy {
        mutableStateOf(participated == true)
    }

    var participated: Boolean? = null
        set(value) {
            field = value
            // Assigning null sets the state to false.
            reservedState.value = value == true
        }


    /**
     * A null startTime formats as epoch 0.
     */
    val startTimeText get() = simpleDateFormat.format(Date(startTime ?: 0)).replaceArabicNumbers()

    val endTimeText get() = simpleDateFormat.format(Date(endTime ?: 0)).replaceArabicNumbers()

    val isOfficial get() = type == 2

    /**
     * Returns liveActivityId first, then id, and 0 when both are null.
     */
    fun getLiveEventId(): Long {
        liveActivityId?.let {
            return it
        }
        id?.let {
            return it
        }
        return 0L
    }
}
