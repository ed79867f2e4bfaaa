/*
 * Carries a red-packet amount as a double, a creation time as a long and a flag saying whether to
 * alert. It is a mutable, Serializable bean with unchecked setters, so 0, 0 and false stand for
 * values that were never set.
 */
package com.pelridor.xchat_core.redpacket.bean;

import java.io.Serializable;

public class ShareRedBagInfo implements Serializable{

    private double packetNum;

    private long createTime;

    private boolean needAlert;

    public long getCreateTime() {
        return createTime;
    }

    public double getPacketNum() {
        return packetNum;
    }

    public boolean isNeedAlert() {
        return needAlert;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setNeedAlert(boolean needAlert) {
        this.needAlert = needAlert;
    }

    public void setPacketNum(double packetNum) {
        this.packetNum = packetNum;
    }

    @Override
    public String toString() {
        return "ShareRedBagInfo{" +
                "packetNum=" + packetNum +
                ", createTime=" + createTime +
                ", needAlert=" + needAlert +
                '}';
    }
}
