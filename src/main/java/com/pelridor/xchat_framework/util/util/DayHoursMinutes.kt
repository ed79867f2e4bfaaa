/*
 * Splits a second count into day, hour and minute parts, each formatted by TimeUtils.unitFormat.
 */
package com.pelridor.xchat_framework.util.util

class DayHoursMinutes(second: Int) {
    val timeWithDay = TimeUtilsKtKt.secToTimeWithDay(second)

    val day: String = TimeUtils.unitFormat(second / 86400)

    /**
     * Example: 90061 seconds gives 1 day, 1 hour and 1 minute.
     */
    val hours: String = TimeUtils.unitFormat(second % 86400 / 3600)

    val minutes: String = TimeUtils.unitFormat(second % 3600 / 60)
}
