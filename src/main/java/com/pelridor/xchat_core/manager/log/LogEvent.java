/*
 * Event that says which day's log is meant: today, one day before or two days before.
 */
package com.pelridor.xchat_core.manager.log;

public class LogEvent {

    public static final int DAY_TO_DAY = 1;// 今天
    public static final int DAY_ONE_DAY_BEFORE = 2;
    public static final int DAY_TWO_DAY_BEFORE = 3;

    private int mDay = DAY_TO_DAY;
    private long mLogId;

    public int getDay() {
        return mDay;
    }

    /**
     * Returns this so an event can be created and its day set in one expression; the day stays
     * DAY_TO_DAY if this is never called.
     */
    public LogEvent setDay(int day) {
        mDay = day;
        return this;
    }

    public long getLogId() {
        return mLogId;
    }

    /** The server's id of the log upload asked for; returns this like setDay. */
    public LogEvent setLogId(long logId) {
        mLogId = logId;
        return this;
    }
}
