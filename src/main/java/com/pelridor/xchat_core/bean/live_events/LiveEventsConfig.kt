/*
 * Lists the event durations that can be bought, each with a coin price in gold and a length in
 * minutes, and renders each option as a localized label. toString picks the largest whole unit
 * that fits.
 */
package com.pelridor.xchat_core.bean.live_events

import androidx.annotation.Keep
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.toStringRes

@Keep
data class LiveEventsConfig(
    val durationTypeConfig: List<DurationTypeConfig>? = null
) {
    @Keep
    data class DurationTypeConfig(
        val gold: Int? = null,
        val minute: Int? = null,
        val type: Int? = null,
    ) {
        private fun isHour(): Boolean {
            val minutes = minute ?: 0
            return minutes % 60 == 0
        }

        private fun isDay(): Boolean {
            val minutes = minute ?: 0
            return minutes % (24 * 60) == 0
        }

         /**
          * Integer division truncates, so 90 minutes gives 1.
          */
         fun hours(): Int {
             val minutes = minute ?: 0
             return (minutes / 60)
        }

        /**
         * A null minute counts as 0, which divides evenly by 1440 and so shows as 0 days.
         */
        override fun toString(): String {
            val minutes = minute ?: 0
            return when {
                // Days are checked before hours because every whole day is also whole hours, so
                // 2880 minutes reads as 2 days, not 48 hours.
                isDay() -> "${minutes / 60 / 24}${R.string.tian.toStringRes()}($gold ${R.string.coins.toStringRes()})"
                isHour() -> "${minutes / 60}${R.string.hours.toStringRes()}($gold ${R.string.coins.toStringRes()})"
                else -> "${minutes}${R.string.minute.toStringRes()}($gold ${R.string.coins.toStringRes()})"
            }
        }
    }
}
