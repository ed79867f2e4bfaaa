/*
 * What every bill entry has in common: the time (milliseconds) it was recorded. The bill lists
 * group their rows by the year and month of this time; GameBillInfo and GoldBeanInfo add the
 * fields of their own kind of entry.
 */
package com.pelridor.xchat_core.bills.bean;

import java.io.Serializable;

public class BaseBillInfo implements Serializable {

    private long recordTime;

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }
}
