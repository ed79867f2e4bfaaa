/*
 * What the server reports when a host ends a live room: how long the live ran (a "hh:mm:ss" text),
 * how many watched, the red beans earned and the fans gained. Filled from the reply JSON by field
 * name and shown on the host's finish screen.
 */
package com.pelridor.xchat_core.room.bean;

public class LiveRoomFinishInfo {
    private String liveTime;
    private long watchNum;
    private long redBeanNum;
    private long fansNum;

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public long getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(long watchNum) {
        this.watchNum = watchNum;
    }

    public long getRedBeanNum() {
        return redBeanNum;
    }

    public void setRedBeanNum(long redBeanNum) {
        this.redBeanNum = redBeanNum;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }
}
