/*
 * Holds a user's list of live-event highlights and a schedule flag, and turns each highlight's
 * millisecond start and end times into date-time text.
 */
package com.pelridor.xchat_core.bean.live_events

import androidx.annotation.Keep
import com.pelridor.xchat_core.ext.replaceArabicNumbers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Document　: 个人信息-用户信息列表
 */

@Keep
data class UserInfoLiveListBean(
    val highlightVOS: List<HighlightVOS>? = null,
    val oneClickSchedule: Boolean? = null
) {
    @Keep
    data class HighlightVOS(
        val bannerPic: String? = null,
        val bannerVideo: String? = null,
        val endTime: Long? = null,
        val id: Long? = null,
        val monthTop: Int? = null,
        val pv: Int? = null,
        val startTime: Long? = null,
        val timezone: Int? = null,
        val title: String? = null
    ) {

        /**
         * Declared in the class body, so it is left out of equals, hashCode and copy; it formats
         * in the device's default time zone.
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        /**
         * A null endTime becomes 0, the epoch instant; the formatted text then passes through
         * replaceArabicNumbers.
         */
        fun getEndTimeText(): String {
            return simpleDateFormat.format(Date(endTime ?: 0)).replaceArabicNumbers()
        }

        fun getStartTimeText(): String {
            return simpleDateFormat.format(Date(startTime ?: 0)).replaceArabicNumbers()
        }
    }
}
