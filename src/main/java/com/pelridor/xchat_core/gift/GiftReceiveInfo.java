/*
 * One gift sending as the server reports it (to the sender's request or in the room's gift notice): sender, target or targets, room, gift and count, combo counters, lucky-gift output, the sender's headwear, and the flags that decide whether and how it plays.
 */
package com.pelridor.xchat_core.gift;

import java.util.List;

public class GiftReceiveInfo implements java.io.Serializable, Cloneable {
    private long uid;
    private String nick;
    private String avatar;
    private long targetUid;
    private List<Long> targetUids;
    private String targetNick;
    private String targetAvatar;
    private String roomId;
    private int roomType;
    private int giftId;
    private int giftInfoId;
    private int giftNum;
    private GiftInfo giftInfo;
    private int personCount;
    private int userGiftPurseNum;
    private long useGiftPurseGold;
    private double goldBean;
    private String comboId;
    private long comboCount;
    private long comboFrequencyCount;
    private int totalTimes;
    private double totalGold;
    private int lastWeekTop;
    private int hasHallGiftName;
    private String headwearName;
    private String headwearUrl;
    private String headwearVggUrl;
    private boolean isApiRequest;
    private boolean isRelatedToMe;
    private boolean isDisplayable;
    private boolean isShowCp;
    private boolean isBigGift;
    private boolean showGiftEffect;
    private int ignoreComboCount;
    private List<MagicGiftBackInfo> roomMagicalList;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public long getTargetUid() { return targetUid; }
    public void setTargetUid(long targetUid) { this.targetUid = targetUid; }
    public List<Long> getTargetUids() { return targetUids; }
    public void setTargetUids(List<Long> targetUids) { this.targetUids = targetUids; }
    public String getTargetNick() { return targetNick; }
    public void setTargetNick(String targetNick) { this.targetNick = targetNick; }
    public String getTargetAvatar() { return targetAvatar; }
    public void setTargetAvatar(String targetAvatar) { this.targetAvatar = targetAvatar; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public int getRoomType() { return roomType; }
    public int getGiftId() { return giftId; }
    public void setGiftId(int giftId) { this.giftId = giftId; }
    public int getGiftInfoId() { return giftInfoId; }
    public void setGiftInfoId(int giftInfoId) { this.giftInfoId = giftInfoId; }
    public int getGiftNum() { return giftNum; }
    public void setGiftNum(int giftNum) { this.giftNum = giftNum; }
    public GiftInfo getGiftInfo() { return giftInfo; }
    public void setGiftInfo(GiftInfo giftInfo) { this.giftInfo = giftInfo; }
    public int getPersonCount() { return personCount; }
    public void setPersonCount(int personCount) { this.personCount = personCount; }
    public int getUserGiftPurseNum() { return userGiftPurseNum; }
    public void setUserGiftPurseNum(int userGiftPurseNum) { this.userGiftPurseNum = userGiftPurseNum; }
    public long getUseGiftPurseGold() { return useGiftPurseGold; }
    public void setUseGiftPurseGold(long useGiftPurseGold) { this.useGiftPurseGold = useGiftPurseGold; }
    public double getGoldBean() { return goldBean; }
    public void setGoldBean(double goldBean) { this.goldBean = goldBean; }
    public String getComboId() { return comboId; }
    public void setComboId(String comboId) { this.comboId = comboId; }
    public long getComboCount() { return comboCount; }
    public void setComboCount(long comboCount) { this.comboCount = comboCount; }
    public long getComboFrequencyCount() { return comboFrequencyCount; }
    public void setComboFrequencyCount(long comboFrequencyCount) { this.comboFrequencyCount = comboFrequencyCount; }
    public int getTotalTimes() { return totalTimes; }
    public void setTotalTimes(int totalTimes) { this.totalTimes = totalTimes; }
    public double getTotalGold() { return totalGold; }
    public void setTotalGold(double totalGold) { this.totalGold = totalGold; }
    public int getLastWeekTop() { return lastWeekTop; }
    public void setLastWeekTop(int lastWeekTop) { this.lastWeekTop = lastWeekTop; }
    public int getHasHallGiftName() { return hasHallGiftName; }
    public void setHasHallGiftName(int hasHallGiftName) { this.hasHallGiftName = hasHallGiftName; }
    public String getHeadwearName() { return headwearName; }
    public void setHeadwearName(String headwearName) { this.headwearName = headwearName; }
    public String getHeadwearUrl() { return headwearUrl; }
    public void setHeadwearUrl(String headwearUrl) { this.headwearUrl = headwearUrl; }
    public String getHeadwearVggUrl() { return headwearVggUrl; }
    public void setHeadwearVggUrl(String headwearVggUrl) { this.headwearVggUrl = headwearVggUrl; }
    public boolean isApiRequest() { return isApiRequest; }
    public void setApiRequest(boolean isApiRequest) { this.isApiRequest = isApiRequest; }
    public boolean isRelatedToMe() { return isRelatedToMe; }
    public void setRelatedToMe(boolean isRelatedToMe) { this.isRelatedToMe = isRelatedToMe; }
    public boolean isDisplayable() { return isDisplayable; }
    public void setDisplayable(boolean isDisplayable) { this.isDisplayable = isDisplayable; }
    public boolean isShowCp() { return isShowCp; }
    public void setShowCp(boolean isShowCp) { this.isShowCp = isShowCp; }
    public boolean isBigGift() { return isBigGift; }
    public void setBigGift(boolean isBigGift) { this.isBigGift = isBigGift; }
    /** The server's word on whether this gift plays its effect in the room. */
    public boolean showGiftEffect() { return showGiftEffect; }
    public void setShowGiftEffect(boolean showGiftEffect) { this.showGiftEffect = showGiftEffect; }
    /** How many plays of the combo effect this sending stands for (callers play at least one). */
    public int getIgnoreComboCount() { return ignoreComboCount; }
    public void setIgnoreComboCount(int ignoreComboCount) { this.ignoreComboCount = ignoreComboCount; }
    /** The lucky-gift returns of a magic gift, one per receiver (see MagicGiftBackInfo). */
    public List<MagicGiftBackInfo> getRoomMagicalList() { return roomMagicalList; }
    public void setRoomMagicalList(List<MagicGiftBackInfo> roomMagicalList) { this.roomMagicalList = roomMagicalList; }

    /** The target's nick as the notice gives it, or an empty text. */
    public String buildTargetNick() {
        return targetNick == null ? "" : targetNick;
    }

    @Override
    public GiftReceiveInfo clone() {
        try {
            return (GiftReceiveInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
