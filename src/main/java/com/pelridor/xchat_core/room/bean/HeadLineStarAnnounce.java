/*
 * Holds one headline broadcast entry: a time, the gift's id, name and picture, and the uid it
 * concerns. The time is kept as a String, so it is shown as received and is never parsed or
 * compared as a date.
 */
package com.pelridor.xchat_core.room.bean;

/**
 * @description 头条播报
 */
public class HeadLineStarAnnounce {
    // 时间
    private String time;
    // 礼物id
    private int giftId;
    // 礼物名称
    private String giftName;
    // 礼物图片
    private String giftPic;
    // 用户uid
    private long uid;
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public int getGiftId() {
        return giftId;
    }
    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }
    public String getGiftName() {
        return giftName;
    }
    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
    public String getGiftPic() {
        return giftPic;
    }
    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }
    /**
     * A long user id. An unset value is 0.
     */
    public long getUid() {
        return uid;
    }
    public void setUid(long uid) {
        this.uid = uid;
    }
    @Override
    public String toString() {
        return "HeadLineStarAnnounce{" +
                "time='" + time + '\'' +
                ", giftId=" + giftId +
                ", giftName='" + giftName + '\'' +
                ", giftPic='" + giftPic + '\'' +
                ", uid=" + uid +
                '}';
    }
}
