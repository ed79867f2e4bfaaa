/*
 * Holds a uid, a fractional diamond total and the list of ContributeInfo senders behind it. It
 * also has a helper that renders the total as a whole-number string for display.
 */
package com.pelridor.xchat_core.room.bean;

import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;

import java.math.BigDecimal;
import java.util.List;

public class VideoMultiDiamondInfo {
    private long uid;
    private List<ContributeInfo> senders;
    private double diamondNum;

    public double getDiamondNum() {
        return diamondNum;
    }

    public List<ContributeInfo> getSenders() {
        return senders;
    }

    public long getUid() {
        return uid;
    }

    public void setDiamondNum(double diamondNum) {
        this.diamondNum = diamondNum;
    }

    public void setSenders(List<ContributeInfo> senders) {
        this.senders = senders;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "VideoMultiDiamondInfo{" +
                "uid=" + uid +
                ", diamondNum=" + diamondNum +
                ", senders=" + senders +
                '}';
    }

    /**
     * Truncates toward zero through BigDecimal at scale 0, so 12.9 gives "12" and -3.7 gives "-3".
     * A NaN or infinite diamondNum makes the BigDecimal constructor throw NumberFormatException.
     */
    public String transformDiamondNum() {
        return "" + new BigDecimal(diamondNum).setScale(0, BigDecimal.ROUND_DOWN);
    }
}
