/*
 * Formats seconds like TimeUtils.secToTime, but moves hours beyond 24 into a day count written
 * before the clock as "Nd", with no upper cap.
 */
package com.pelridor.xchat_framework.util.util;

public final class TimeUtilsKtKt {

    public static final String secToTimeWithDay(int time) {
        String timeStr = null;
        int hour = 0;
        int day = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            return "00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = TimeUtils.unitFormat(minute) + ":" + TimeUtils.unitFormat(second);
            } else {
                hour = minute / 60;
                // Only more than 24 hours splits: 86,400 stays 24:00:00, while 90,061 becomes
                // 1d01:01:01.
                if (hour > 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                minute = minute % 60;
                second = time - day * 24 * 3600 - hour * 3600 - minute * 60;
                timeStr = TimeUtils.unitFormat(hour) + ":" + TimeUtils.unitFormat(minute) + ":" + TimeUtils.unitFormat(second);
            }
        }
        if (day > 0) {
            return day + "d" + timeStr;
        }
        return timeStr;
    }
}
