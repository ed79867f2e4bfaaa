/*
 * Models one user's live-events calendar as a list of days, each holding event details. Day
 * strings parse to epoch milliseconds, and event start and end milliseconds format back to text
 * passed through replaceArabicNumbers.
 */
package com.pelridor.xchat_core.bean.live_events

import androidx.annotation.Keep
import com.pelridor.xchat_core.ext.replaceArabicNumbers
import com.pelridor.xchat_core.user.bean.LiveUserInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class EventsCalendarBean(
    val userInfo: LiveUserInfo,
    val liveActivityDayVOList: List<LiveActivityDayVO>? = null
) {

    @Keep
    data class LiveActivityDayVO(
        val day: String? = null,
        val dayDetailVOList: List<DayDetailVO>? = null,
        var avatar: String? = null,
        var headwearUrl: String? = null,
        var headwearVggUrl : String? = null
    ) {
        /**
         * Parses day as yyyy-MM-dd in the default locale, giving the millis of that day's
         * midnight; a null day, an unparseable string or any thrown exception all give 0.
         */
        fun getDayTime(): Long {
            return try {
                day?.let {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(it)?.time ?: 0
                } ?: 0
            } catch (e: Exception) {
                0
            }
        }

        @Keep
        data class DayDetailVO(
            val dayType: Int? = null,
            val endTime: Long? = null,
            val liveActivityId: Long? = null,
            val startTime: Long? = null,
            val timezone: Int? = null,
            val title: String? = null,
            val uid: Long? = null,
            val inRoomType :Int? = null,
        ) {
            /**
             * Declared in the body rather than the constructor, so it is left out of equals,
             * hashCode, toString and copy; transient, so Gson neither reads nor writes it.
             */
            @Transient
            private val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
            )

            /**
             * A null endTime is formatted as epoch 0 rather than failing.
             */
            fun getEndTimeText(): String = simpleDateFormat.format(Date(endTime ?: 0))
                .replaceArabicNumbers()

            fun getStartTimeText() = simpleDateFormat.format(Date(startTime ?: 0))
                .replaceArabicNumbers()
        }

        @Keep
        data class DayEventsWrapper(
            var index: Int = 0,
            val events: DayDetailVO? = null,
            val isMyCreate: Boolean = false,
        )
    }
}
