/*
 * Describes one banner record as a plain data holder with a getter and setter per field. It also
 * implements MultiItemEntity, whose getItemType lets a multi-type list adapter choose a row layout
 * from recordType. The fields form two groups: the record and its first user (uid, nick, avatar,
 * room, gift and gold figures), and a second user under the target prefix. Nothing is checked or
 * derived. Every getter returns the stored value unchanged, which is 0, false or null when the
 * field was never set.
 */
package com.pelridor.xchat_core.discover;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class ExploreFullBanner implements MultiItemEntity {

    /**
     * avatar :
     * createTime : 0
     * erbanNo : 12345
     * gameType : 1
     * giftId : 1
     * giftName : 礼物名称
     * giftNum : 1
     * inRoom : true
     * nick : uidnick
     * otherUrl : 第三方的url
     * picUrl : 美食城
     * proportion : 2
     * recordId : 1
     * recordType : 1
     * rewardType : 类型
     * roomType : 房间类型
     * roomUid : 房间uid
     * targetAvatar : targetavatar
     * targetCountryIcon :
     * targetErbanNo : 12345
     * targetInRoom : true
     * targetNick : pkinfo
     * targetRoomType : 0
     * targetRoomUid : 0
     * targetUid : 1122334455
     * title : 标题
     * totalGold : 10
     * uid : 1122334455
     */


    private String otherUrl;
    private String picUrl;
    private int recordId;
    /**
     * Doubles as the adapter item type, because getItemType and getRecordType both return this
     * field. Calling setRecordType therefore also changes which view type the row gets in a
     * multi-type list.
     */
    private int recordType;
    private int roomType;
    /**
     * Held as an int, so its getter and setter take and return int, while the second user's room
     * id below is a long.
     */
    private int roomUid;
    /**
     * Stored as given; no code in this class scales, bounds or checks it.
     */
    private int proportion;
    private String title;

    private long createTime;
    private long erbanNo;
    private int gameType;
    private int giftId;
    private String giftName;
    private int giftNum;
    /**
     * Read through getInRoom rather than an is-prefixed getter; false when unset.
     */
    private boolean inRoom;
    private String nick;
    private int rewardType;
    /**
     * A long, so gold totals beyond the int range fit here, unlike the int totalGold in
     * GameNotifyBannerBean.
     */
    private long totalGold;
    private long uid;
    /**
     * Null until setCountryIcon is called; no other method here assigns it.
     */
    private String countryIcon;
    private String avatar;

    //==target info
    private String targetAvatar;
    /**
     * From here down, each field mirrors a first-user field (avatar, erbanNo, inRoom, nick,
     * roomType, roomUid, uid, countryIcon) for the second user in the record. Code that shows both
     * users must read the matching target getter for the second one.
     */
    private long targetErbanNo;
    private boolean targetInRoom;
    private String targetNick;
    private int targetRoomType;
    private long targetRoomUid;
    private long targetUid;
    private String targetCountryIcon;



    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public boolean getInRoom() {
        return inRoom;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    /**
     * Returns recordType itself, so rows with equal recordType share one view type; e.g.
     * recordType 1 gives item type 1.
     */
    @Override
    public int getItemType() {
        return recordType;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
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

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public long getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(long totalGold) {
        this.totalGold = totalGold;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public long getTargetErbanNo() {
        return targetErbanNo;
    }

    public void setTargetErbanNo(long targetErbanNo) {
        this.targetErbanNo = targetErbanNo;
    }

    public boolean getTargetInRoom() {
        return targetInRoom;
    }

    public void setTargetInRoom(boolean targetInRoom) {
        this.targetInRoom = targetInRoom;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public int getTargetRoomType() {
        return targetRoomType;
    }

    public void setTargetRoomType(int targetRoomType) {
        this.targetRoomType = targetRoomType;
    }

    public long getTargetRoomUid() {
        return targetRoomUid;
    }

    public void setTargetRoomUid(long targetRoomUid) {
        this.targetRoomUid = targetRoomUid;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public String getTargetCountryIcon() {
        return targetCountryIcon;
    }

    public void setTargetCountryIcon(String targetCountryIcon) {
        this.targetCountryIcon = targetCountryIcon;
    }

    /**
     * Reads the same field as getItemType, so the two values can never differ.
     */
    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }



}
