/*
 * Holds a log day and log id pair with plain accessors; @Keep stops shrinking tools from removing
 * or renaming the class.
 */
package com.garnozo.mobile.model.log;

import androidx.annotation.Keep;

@Keep
public final class UserLogUpBean {
    public static final int $stable = 8;
    private int logDay;
    private long logId;

    public final int getLogDay() {
        return this.logDay;
    }

    public final long getLogId() {
        return this.logId;
    }

    public final void setLogDay(int logDay) {
        this.logDay = logDay;
    }

    public final void setLogId(long logId) {
        this.logId = logId;
    }
}
