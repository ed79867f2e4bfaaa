/*
 * One prize of an egg (lottery) draw: the gift won, its picture, price and count, and when it was won.
 */
package com.pelridor.xchat_core.gift;

public class EggGiftInfo implements java.io.Serializable {
    private int giftId;
    private int giftType;
    private String giftName;
    private String picUrl;
    private int goldPrice;
    private int giftNum;
    private long createTime;
    private boolean isDisplayable;

    public int getGiftId() { return giftId; }
    public void setGiftId(int giftId) { this.giftId = giftId; }
    public int getGiftType() { return giftType; }
    public void setGiftType(int giftType) { this.giftType = giftType; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public int getGoldPrice() { return goldPrice; }
    public void setGoldPrice(int goldPrice) { this.goldPrice = goldPrice; }
    public int getGiftNum() { return giftNum; }
    public void setGiftNum(int giftNum) { this.giftNum = giftNum; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public boolean isDisplayable() { return isDisplayable; }
    public void setDisplayable(boolean isDisplayable) { this.isDisplayable = isDisplayable; }
}
