/*
 * Converts epoch-millisecond timestamps and durations into display strings: calendar fields,
 * same-week checks, relative labels such as yesterday, time-of-day buckets and zero-padded
 * countdowns built from string resources. Nearly every method reuses the same static Calendar,
 * Date and SimpleDateFormat instances, first setting their time or pattern and only then reading
 * them, so each call overwrites what the previous one left. getTimeShowString is the main
 * composite path: it places a timestamp against today's midnight, then hands off to
 * isSameWeekDates, getWeekOfDate or getTodayTimeBucket, which use those same instances. Localised
 * words come from BasicConfig.INSTANCE or from a passed Context.
 */
package com.pelridor.xchat_framework.util.util;

import android.content.Context;

import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_framework.R;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Used by getDateTimeString, getTimeShowString and getTodayTimeBucket, each of which applies
     * its own pattern before formatting, so yyyy-MM-dd here is only the starting pattern.
     */
    private static final SimpleDateFormat FORMATTER_1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Kept apart from FORMATTER_1 so that getTodayTimeBucket can hold hh:mm here while FORMATTER_1
     * holds KK:mm.
     */
    private static final SimpleDateFormat FORMATTER_2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Every reader sets the time before reading. There are two calendars so that isSameWeekDates
     * and getPostTimeString can compare two instants at once.
     */
    private static final Calendar CURRENT_CALENDAR = Calendar.getInstance();
    private static final Calendar POST_CALENDAR = Calendar.getInstance();
    /**
     * getTimeShowString puts the shown timestamp in CURRENT_TIME and the present moment in DATE;
     * getDateTimeString also reuses DATE.
     */
    private static final Date CURRENT_TIME = new Date();
    private static final Date DATE = new Date();
    public static final long MILLIS_OF_SECOND = 1000L;
    public static final long SECONDS_OF_MINUTE = 60L;
    public static final long MINUTES_OF_HOUR = 60L;
    public static final long HOURS_OF_DAY = 24L;
    public static final long SECOND = 1000;
    public static final long MINUTE = 60 * 1000;
    public static final long HOUR = 60 * 60 * 1000;
    public static final long DAY = 24 * HOUR;
    public static final String RULE_y_MM_dd_HH_mm_ss_SSS = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String RULE_y_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String RULE_MM_dd_HH_mm_ss = "MM-dd HH:mm:ss";
    public static final String RULE_y_MM_dd = "yyyy-MM-dd";
    public static final String RULE_HH_mm_ss = "HH:mm:ss";
    public static final String RULE_mm_ss = "mm:ss";
    public static final String RULE_HH_mm = "HH:mm";
    public static final String RULE_hh_mm = "hh:mm";
    public static final String RULE_KK_mm = "KK:mm";
    public static final String RULE_yMMdd = "yyyyMMdd";
    public static final String RULE_s = "s";
    public static final String RULE_YYYY_MM = "yyyy-MM";


    /**
     * Compares WEEK_OF_YEAR, numbered by the default Calendar's first day of week. Within one
     * year, equal numbers mean the same week. Across adjacent years, equal numbers also count when
     * the earlier date is in December and the later in January, because a late-December day can
     * carry week 1 of the next year. Any other year gap returns false.
     */
    public static boolean isSameWeekDates(Date date1, Date date2) {
        final Calendar calendar = CURRENT_CALENDAR;
        calendar.setTime(date1);
        final Calendar pastCalendar = POST_CALENDAR;
        pastCalendar.setTime(date2);
        final int subYear = calendar.get(Calendar.YEAR) - pastCalendar.get(Calendar.YEAR);
        if (subYear == 0) //同一年
        {
            if (calendar.get(Calendar.WEEK_OF_YEAR) == pastCalendar.get(Calendar.WEEK_OF_YEAR)) {
                return true;
            }
        } else if (1 == subYear
                && 11 == pastCalendar.get(Calendar.MONTH)
                && 0 == calendar.get(Calendar.MONTH)) //跨年在第二天的日历中，已经包含上一年最后一周的数据
        {
            //说明：12月份的最后一天,即12.31的时候 西方月历是每年的最后一周，所以12.31会在1月份的第一周
            if (calendar.get(Calendar.WEEK_OF_YEAR) == pastCalendar.get(Calendar.WEEK_OF_YEAR)) {
                //此时calendar的月份必为1月份，第一周也是正常的
                return true;
            }
        } else if (-1 == subYear
                && 11 == calendar.get(Calendar.MONTH)
                && 0 == pastCalendar.get(Calendar.MONTH)) //1月份的第一天 也很难理解 ，因为 西方月历是每年的最后一周，所以1月1日会在前一年的最后一周
        {
            // Mirror of the branch above with the roles swapped: date1 is the December day, one
            // year before date2.
            if (calendar.get(Calendar.WEEK_OF_YEAR) == pastCalendar.get(Calendar.WEEK_OF_YEAR)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Index 0 is Sunday and 6 is Saturday; the strings are read once, when the class is
     * initialised.
     */
    private static final String[] weekDaysName = {BasicConfig.INSTANCE.getStringFromId(R.string.sunday), BasicConfig.INSTANCE.getStringFromId(R.string.monday), BasicConfig.INSTANCE.getStringFromId(R.string.tuesday), BasicConfig.INSTANCE.getStringFromId(R.string.wednesday), BasicConfig.INSTANCE.getStringFromId(R.string.thursday), BasicConfig.INSTANCE.getStringFromId(R.string.friday), BasicConfig.INSTANCE.getStringFromId(R.string.saturday)};


    public static String getWeekOfDate(Date date) {
        int intWeek = 0;
        final Calendar calendar = CURRENT_CALENDAR;
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives the index; for
        // example, Wednesday, 4, maps to 3.
        intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDaysName[intWeek];
    }

    public static int getDayOfMonth(long createdTime) {
        final Calendar calendar = CURRENT_CALENDAR;
        calendar.setTimeInMillis(createdTime);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonth(long createdTime) {
        final Calendar calendar = CURRENT_CALENDAR;
        calendar.setTimeInMillis(createdTime);
        // Calendar.MONTH is zero-based, so January, 0, is returned as 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getYear(long createdTime) {
        final Calendar calendar = CURRENT_CALENDAR;
        calendar.setTimeInMillis(createdTime);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Formats a millisecond timestamp with any SimpleDateFormat pattern, such as the RULE_
     * constants, in the default time zone.
     */
    public static String getDateTimeString(long callTime, String format) {
        SimpleDateFormat formatter = FORMATTER_1;
        formatter.applyPattern(format);
        DATE.setTime(callTime);
        return formatter.format(DATE);
    }

    /**
     * Fills a template by replacing year, mon, day, hour, min and sec, in that order, with local
     * calendar fields; all but the year are padded to two digits, so for 9:05:07 the template
     * "hour:min:sec" gives "09:05:07". Each step is a regex replace over the whole string, so
     * these words also match inside other text. A null or empty template gives null.
     */
    public static String getFormatTimeString(long time, String style) {
        if (style == null || style.length() == 0) {
            return null;
        }
        final Calendar calendar = CURRENT_CALENDAR;
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        try {
            style = style.replaceAll("year", String.valueOf(year));
            style = style.replaceAll("mon", month < 10 ? ("0" + month) : ("" + month));
            style = style.replaceAll("day", day < 10 ? ("0" + day) : ("" + day));
            style = style.replaceAll("hour", hour < 10 ? ("0" + hour) : ("" + hour));
            style = style.replaceAll("min", minute < 10 ? ("0" + minute) : ("" + minute));
            style = style.replaceAll("sec", second < 10 ? ("0" + second) : ("" + second));
        } catch (Exception ex) {
            // A failed replacement yields null rather than a partly filled template.
            LogUtil.d("TimeUtils", "getFormatTimeString error! " + ex.toString());
            return null;
        }

        return style;
    }

    /**
     * Builds a relative label from string resources. The present or a future time gives the
     * right-now string. Within 24 whole hours in the same year, it shows hours or minutes ago.
     * Otherwise it shows yesterday, the day before, a month-day date, or a full date for another
     * year, each followed by a space. A null context returns null.
     */
    public static String getPostTimeString(Context context, long postTime,
                                           boolean is12Hours, boolean addNotFinish) {
        if (context == null) {
            return null;
        }
        String rightNow = context.getString(R.string.str_right_now);
        String yesterday = context.getString(R.string.str_yesterday);
        String beforeYesterday = context.getString(R.string.str_day_before_yesterday);
        String dateFormat = context.getString(R.string.str_short_date_format);
        String lastYearDateFormat = context.getString(R.string.str_date_format);
        String lastTimeFormat = context.getString(R.string.str_hours_ago_format);
        String lastMinuteFormat = context.getString(R.string.str_minutes_ago_format);

        final Calendar currentCalendar = CURRENT_CALENDAR;
        currentCalendar.setTimeInMillis(System.currentTimeMillis()); // 当前时间
        final Calendar postCalendar = POST_CALENDAR;
        postCalendar.setTimeInMillis(postTime); // 文章时间
        // Truncated to whole seconds and cast to int, so this holds only for gaps of about 68
        // years or less.
        int durationInSeconds = (int) ((currentCalendar.getTimeInMillis() - postCalendar.getTimeInMillis()) / 1000);
        if (durationInSeconds <= 0) {
            return rightNow;
        }
        // Whole hours rounded down: 5,400 seconds gives 1, and 89,940 seconds (24 h 59 min) gives
        // 24, which still counts as within the last day.
        int lastHours = (int) ((durationInSeconds / SECONDS_OF_MINUTE) / MINUTES_OF_HOUR);

        // Compares day-of-year numbers only, without the year.
        final int diffDay = currentCalendar.get(Calendar.DAY_OF_YEAR)
                - postCalendar.get(Calendar.DAY_OF_YEAR);

        final boolean isThisYear
                = postCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR);
        boolean isLastHours = lastHours <= HOURS_OF_DAY;

        StringBuilder timeSb = new StringBuilder();
        if (isLastHours && isThisYear) {
            // When is12Hours is false this branch appends nothing, so a post from the last day
            // yields an empty string.
            if (is12Hours) {
                if (lastHours > 0) {
                    timeSb.append(String.format(lastTimeFormat, lastHours));
                } else { // 不到1小时
                    int lastMinutes = (int) (durationInSeconds / SECONDS_OF_MINUTE);
                    if (lastMinutes > 0) {
                        timeSb.append(String.format(Locale.US, lastMinuteFormat, lastMinutes));
                    } else {
                        // Anything under one minute is shown as one minute: 30 seconds gives
                        // lastMinutes 0, which is raised to 1.
                        lastMinutes++;
                        timeSb.append(String.format(lastMinuteFormat, lastMinutes));
                    }
                }
            }
        } else {
            // Reached only for posts more than 24 whole hours old or from another year; diffDay 1
            // picks yesterday and 2 picks the day before.
            if (diffDay > 0 && diffDay <= 2) {
                timeSb.append(diffDay == 1 ? yesterday : beforeYesterday);
            } else {
                if (isThisYear) {
                    timeSb.append(String.format(Locale.US, dateFormat, postCalendar.get(Calendar.MONTH) + 1, postCalendar.get(Calendar.DAY_OF_MONTH)));
                } else {
                    timeSb.append(String.format(Locale.US, lastYearDateFormat, postCalendar.get(Calendar.YEAR), postCalendar.get(Calendar.MONTH) + 1, postCalendar.get(Calendar.DAY_OF_MONTH)));
                }
            }
            timeSb.append(" ");
        }
        return timeSb.toString();
    }

    /**
     * Rounds half up to whole seconds: 1,500 ms gives 2 and 1,499 ms gives 1. The quotient is a
     * float, and the result passes through intValue.
     */
    public static long getSecondsByMilliseconds(long milliseconds) {
        return BigDecimal.valueOf(milliseconds / 1000.0f).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * Labels a timestamp as today, yesterday, the day before, a weekday name within the current
     * week, or yyyy-MM-dd. With isFindDetailTime, today becomes a time-of-day bucket and the other
     * labels drop the clock time; without it, HH:mm follows after a space.
     */
    public static String getTimeShowString(long nTimestap, boolean isFindDetailTime) {
        String result = "";
        SimpleDateFormat formatter = FORMATTER_1;
        Date time = CURRENT_TIME;
        time.setTime(nTimestap);
        // DATE holds the present moment for the isSameWeekDates comparison below.
        DATE.setTime(System.currentTimeMillis());
        final Calendar calendar = CURRENT_CALENDAR;
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 当前时间的0点0分0秒
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Calendar.getTime returns a new Date, so today keeps midnight after isSameWeekDates and
        // getWeekOfDate reset CURRENT_CALENDAR below.
        Date today = calendar.getTime();

        // Each earlier day start is today's midnight minus whole multiples of 24 hours in
        // milliseconds.
        Date yesterdayStart = new Date(today.getTime() - DAY);

        Date beforeYesterdayStart = new Date(yesterdayStart.getTime()
                - DAY);

        // Each boundary is inclusive at midnight, and anything after today's midnight, future
        // times included, counts as today.
        if (!time.before(today)) {
            result = BasicConfig.INSTANCE.getStringFromId(R.string.str_today);
        } else if (!time.before(yesterdayStart)) {
            result = BasicConfig.INSTANCE.getStringFromId(R.string.str_yesterday);
        } else if (!time.before(beforeYesterdayStart)) {
            result = BasicConfig.INSTANCE.getStringFromId(R.string.str_day_before_yesterday);
        } else {
            if (isSameWeekDates(time, DATE)) {
                result = getWeekOfDate(time);
            } else {
                formatter.applyPattern(RULE_y_MM_dd);
                result = formatter.format(time);
            }
        }

        // Formatted here, before getTodayTimeBucket replaces FORMATTER_1's pattern.
        formatter.applyPattern(RULE_HH_mm);
        String timeStr = formatter.format(time);
        if (isFindDetailTime) {
            if (!time.before(today)) {
                return getTodayTimeBucket(time);
            } else {
                return result;
            }
        } else {
            return result + " " + timeStr;
        }
    }

    /**
     * 获取今天内不同时段的时间段
     *
     * @param date 时间
     * @return 当前时间的时间段
     */
    public static String getTodayTimeBucket(Date date) {
        // Prefixes a period word, chosen by the 24-hour value (before 5, before 12, before 18,
        // otherwise), to a 12-hour time. Morning uses KK, which counts 0 to 11, so 00:30 stays
        // 00:30. Afternoon and evening use hh, which counts 1 to 12, so 12:30 shows as 12:30
        // rather than 00:30.
        final Calendar c = CURRENT_CALENDAR;
        c.setTime(date);
        FORMATTER_1.applyPattern(RULE_KK_mm);
        FORMATTER_2.applyPattern(RULE_hh_mm);

        int nHour = c.get(Calendar.HOUR_OF_DAY);
        if (nHour < 5) { // 5点之前为凌晨
            return BasicConfig.INSTANCE.getStringFromId(R.string.wee_hours) + FORMATTER_1.format(date);
        } else if (nHour < 12) { // 12点之前为上午
            return BasicConfig.INSTANCE.getStringFromId(R.string.am) + FORMATTER_1.format(date);
        } else if (nHour < 18) { // 18点之前为下午
            return BasicConfig.INSTANCE.getStringFromId(R.string.pm) + FORMATTER_2.format(date);
        } else {
            return BasicConfig.INSTANCE.getStringFromId(R.string.night) + FORMATTER_2.format(date);
        }
    }

    /**
     * Seconds become mm:ss below one hour and HH:mm:ss above. For 3,725: minute is 62, so hour is
     * 1, minute 2 and second 3725 - 3600 - 120 = 5, giving 01:02:05. Zero or negative gives 00:00,
     * and 100 hours or more gives 99:59:59.
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            return "00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits; negatives and values of 10 or more are returned unchanged.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    /**
     * Splits the value with millisecond divisors and shows only the largest non-zero unit, padded
     * to two digits, through its countdown string. 90,061,000 gives only the day value 01, and
     * 5,000 gives the second value 05; zero shows as second 00.
     */
    public static String secondToTimeMax(long second) {
        long days = second / 86400000;            //转换天数
        second = second % 86400000;            //剩余毫秒数
        long hours = second / 3600000;            //转换小时
        second = second % 3600000;                //剩余毫秒数
        long minutes = second / 60000;            //转换分钟
        second = second % 60000;                //剩余毫秒数
        long seconds = second / 1000;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_day, days >= 10 ? String.valueOf(days) : (days > 0 ? ("0" + days) : "00")));
        }else if (hours > 0) {
            builder.append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_hour, hours >= 10 ? String.valueOf(hours) : (hours > 0 ? ("0" + hours) : "00")));
        }else if (minutes > 0){
            builder.append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_minute, minutes >= 10 ? String.valueOf(minutes) : (minutes > 0 ? ("0" + minutes) : "00")));
        }else{
            builder.append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_second, seconds >= 10 ? String.valueOf(seconds) : (seconds > 0 ? ("0" + seconds) : "00")));
        }
        return builder.toString();
    }

    /**
     * Same split, but always shows hours, minutes and seconds, with the day string in front only
     * when there is a whole day.
     */
    public static String secondToTime(long second) {
        long days = second / 86400000;            //转换天数
        second = second % 86400000;            //剩余毫秒数
        long hours = second / 3600000;            //转换小时
        second = second % 3600000;                //剩余毫秒数
        long minutes = second / 60000;            //转换分钟
        second = second % 60000;                //剩余毫秒数
        long seconds = second / 1000;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_day, days >= 10 ? String.valueOf(days) : (days > 0 ? ("0" + days) : "00")));
        }
        builder.append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_hour, hours >= 10 ? String.valueOf(hours) : (hours > 0 ? ("0" + hours) : "00")))
                .append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_minute, minutes >= 10 ? String.valueOf(minutes) : (minutes > 0 ? ("0" + minutes) : "00")))
                .append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_second, seconds >= 10 ? String.valueOf(seconds) : (seconds > 0 ? ("0" + seconds) : "00")));
        return builder.toString();
    }

    /**
     * Shows only the minutes and seconds within the current hour: 3,725,000 gives minutes 02 and
     * seconds 05, and the hour is dropped.
     */
    public static String secondToMS(long second) {
        long days = second / 86400000;            //转换天数
        second = second % 86400000;            //剩余毫秒数
        long hours = second / 3600000;            //转换小时
        second = second % 3600000;                //剩余毫秒数
        long minutes = second / 60000;            //转换分钟
        second = second % 60000;                //剩余毫秒数
        long seconds = second / 1000;
        StringBuilder builder = new StringBuilder();
        builder.append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_minute, minutes >= 10 ? String.valueOf(minutes) : (minutes > 0 ? ("0" + minutes) : "00")))
                .append(BasicConfig.INSTANCE.getAppContext().getString(R.string.count_down_second, seconds >= 10 ? String.valueOf(seconds) : (seconds > 0 ? ("0" + seconds) : "00")));
        return builder.toString();
    }

    /**
     * Plain HH:mm:ss of the time within a day, with no resources; whole days are dropped, so
     * 90,061,000 gives 01:01:01.
     */
    public static String secondToTimes(long second) {
        long days = second / 86400000;            //转换天数
        second = second % 86400000;            //剩余毫秒数
        long hours = second / 3600000;            //转换小时
        second = second % 3600000;                //剩余毫秒数
        long minutes = second / 60000;            //转换分钟
        second = second % 60000;                //剩余毫秒数
        long seconds = second / 1000;
        StringBuilder builder = new StringBuilder();
        builder.append(hours >= 10 ? String.valueOf(hours) : (hours > 0 ? ("0" + hours) : "00"))
                .append(":")
                .append(minutes >= 10 ? String.valueOf(minutes) : (minutes > 0 ? ("0" + minutes) : "00"))
                .append(":")
                .append(seconds >= 10 ? String.valueOf(seconds) : (seconds > 0 ? ("0" + seconds) : "00"));
        return builder.toString();
    }


}
