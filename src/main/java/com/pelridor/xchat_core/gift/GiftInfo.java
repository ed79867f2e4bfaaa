/*
 * One gift of the gift list: id, type, name, price, images and effect files, counts held in the backpack, and the flags that decide how it plays.
 */
package com.pelridor.xchat_core.gift;

public class GiftInfo implements java.io.Serializable {
    private int giftId;
    private int giftType;
    private String giftName;
    private String giftUrl;
    private int goldPrice;
    private int giftNum;
    private int userGiftPurseNum;
    private String vggUrl;
    private String videoUrl;
    private boolean isVideo;
    private boolean isHasEffect;
    private boolean isLuckyGift;
    private boolean isCrazyGift;
    private boolean isPackageGift;
    private boolean isDisplayable;
    private boolean isSelect;
    private String giftVoiceUrl;
    private int unlockRoomLv;
    private String luckyGiftTips;
    private String giftCustomName;
    private String fillColorGiftCustomName;
    private int validDays;
    private int ignoreComboCount;
    private java.util.List<String> subPicUrls;
    private java.util.List<Float> fragments;

    public int getGiftId() { return giftId; }
    public void setGiftId(int giftId) { this.giftId = giftId; }
    public int getGiftType() { return giftType; }
    public void setGiftType(int giftType) { this.giftType = giftType; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public String getGiftUrl() { return giftUrl; }
    public void setGiftUrl(String giftUrl) { this.giftUrl = giftUrl; }
    public int getGoldPrice() { return goldPrice; }
    public void setGoldPrice(int goldPrice) { this.goldPrice = goldPrice; }
    public int getGiftNum() { return giftNum; }
    public void setGiftNum(int giftNum) { this.giftNum = giftNum; }
    public int getUserGiftPurseNum() { return userGiftPurseNum; }
    public void setUserGiftPurseNum(int userGiftPurseNum) { this.userGiftPurseNum = userGiftPurseNum; }
    public String getVggUrl() { return vggUrl; }
    public void setVggUrl(String vggUrl) { this.vggUrl = vggUrl; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public boolean isVideo() { return isVideo; }
    public void setVideo(boolean isVideo) { this.isVideo = isVideo; }
    public boolean isHasEffect() { return isHasEffect; }
    public void setHasEffect(boolean isHasEffect) { this.isHasEffect = isHasEffect; }
    public boolean isLuckyGift() { return isLuckyGift; }
    public void setLuckyGift(boolean isLuckyGift) { this.isLuckyGift = isLuckyGift; }
    public boolean isCrazyGift() { return isCrazyGift; }
    public void setCrazyGift(boolean isCrazyGift) { this.isCrazyGift = isCrazyGift; }
    public boolean isPackageGift() { return isPackageGift; }
    public void setPackageGift(boolean isPackageGift) { this.isPackageGift = isPackageGift; }
    public boolean isDisplayable() { return isDisplayable; }
    public void setDisplayable(boolean isDisplayable) { this.isDisplayable = isDisplayable; }
    public boolean isSelect() { return isSelect; }
    public void setSelect(boolean isSelect) { this.isSelect = isSelect; }
    public String getGiftVoiceUrl() { return giftVoiceUrl; }
    public void setGiftVoiceUrl(String giftVoiceUrl) { this.giftVoiceUrl = giftVoiceUrl; }
    public int getUnlockRoomLv() { return unlockRoomLv; }
    public void setUnlockRoomLv(int unlockRoomLv) { this.unlockRoomLv = unlockRoomLv; }
    public String getLuckyGiftTips() { return luckyGiftTips; }
    public void setLuckyGiftTips(String luckyGiftTips) { this.luckyGiftTips = luckyGiftTips; }
    public String getGiftCustomName() { return giftCustomName; }
    public void setGiftCustomName(String giftCustomName) { this.giftCustomName = giftCustomName; }
    public String getFillColorGiftCustomName() { return fillColorGiftCustomName; }
    public void setFillColorGiftCustomName(String fillColorGiftCustomName) { this.fillColorGiftCustomName = fillColorGiftCustomName; }
    public int getValidDays() { return validDays; }
    public void setValidDays(int validDays) { this.validDays = validDays; }
    public int getIgnoreComboCount() { return ignoreComboCount; }
    public void setIgnoreComboCount(int ignoreComboCount) { this.ignoreComboCount = ignoreComboCount; }
    public java.util.List<String> getSubPicUrls() { return subPicUrls; }
    public java.util.List<Float> getFragments() { return fragments; }
    public void setSubPicUrls(java.util.List<String> subPicUrls) { this.subPicUrls = subPicUrls; }

    /** True when the gift carries a sound file to play with it. */
    public boolean hasGiftVoice() { return giftVoiceUrl != null && !giftVoiceUrl.isEmpty(); }

    public boolean hasVoice() { return hasGiftVoice(); }
}
