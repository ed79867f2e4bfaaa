/*
 * Serializable data holders for a live-activity event and its nested notification details. Every
 * field is nullable and defaults to null, so partial payloads still construct. The nested class
 * turns its start and end strings into display text when they parse as numeric timestamps.
 */
package com.pelridor.xchat_core.im.bean

import androidx.annotation.Keep
import com.pelridor.xchat_core.ext.replaceArabicNumbers
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * second is the only var, so it alone can change after construction.
 */
@Keep
data class LiveEventsInfo(
    var second: Int? = null,
    val approveType: Int? = null,
    val liveActivityId: Long? = null,
    val liveActivityNotifyVO: LiveActivityNotifyVO? = null,
    val refuseReason: String? = null
) : Serializable {

    /**
     * Also Serializable, since LiveEventsInfo serializes it along with itself.
     */
    @Keep
    data class LiveActivityNotifyVO(
        val adminId: Int? = null,
        val auditStatus: Int? = null,
        val bannerPic: String? = null,
        val bannerVideo: String? = null,
        val durationType: Int? = null,
        val endTime: String? = null,
        val id: Int? = null,
        val introduction: String? = null,
        val operateTime: String? = null,
        val platform: Int? = null,
        val refuseReason: String? = null,
        val remindText: String? = null,
        val startTime: String? = null,
        val timezone: Int? = null,
        val title: String? = null,
        val inRoomType: Int? = null,

        ///活动类型
        val type: Int? = null,
        val uid: Long? = null
    ) : Serializable {

        /**
         * Each instance gets its own formatter in the device locale. It sits outside the
         * constructor, so equals and hashCode ignore it.
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())


        // Formats a millisecond timestamp; otherwise falls back to the raw text
        val startTimeText: String
            get() {
                // A startTime that parses as a Long is read as epoch milliseconds, formatted, then
                // run through replaceArabicNumbers. Text like "soon" is returned unchanged, and
                // null gives "".
                return startTime?.toLongOrNull()?.let { simpleDateFormat.format(Date(it)).replaceArabicNumbers() }
                    ?: (startTime ?: "")
            }

        val endTimeText: String
            get() {
                // Same rule as startTimeText, applied to endTime.
                return endTime?.toLongOrNull()?.let { simpleDateFormat.format(Date(it)).replaceArabicNumbers() }
                    ?: (endTime ?: "")
            }
    }
}
