/*
 * Carries one lucky bag entry and hands it to a multi-type list adapter through getItemType. It
 * can also move between Android components inside a Parcel: writeToParcel and the Parcel
 * constructor move fields in one fixed order, and CREATOR is the entry the framework uses to
 * rebuild instances. itemType starts as the normal layout, and setting it to
 * LUCKY_BAG_DETAIL_HEADER makes the adapter draw this entry with the header layout instead.
 */
package com.pelridor.xchat_core.room.bean.lucky;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ValnoToInfo implements Parcelable, MultiItemEntity {

    /**
     * Values bagType can be compared against; nothing in this class checks bagType against them.
     */
    public static final String LUCKY_BAG_TYPE_ALL = "ALL";
    public static final String LUCKY_BAG_TYPE_ROOM = "ROOM";

    /**
     * Layout keys returned by getItemType, which a multi-type adapter maps to separate item
     * layouts.
     */
    public static final int LUCKY_BAG_DETAIL_NORMAL = 0;
    public static final int LUCKY_BAG_DETAIL_HEADER = 1;

    private String avatar;
    private int bagNum;
    private int bagStatus;
    private String bagType;
    private boolean hadGrab;
    private long luckyBagsId;
    private String nick;
    private int remainSecond;
    private long roomUid;
    private long totalGold;
    private long uid;
    private long recordTime;
    private int grabBagNum;
    private int gold;
    private int roomType;

    /**
     * 红包详情 header 和 正常红包 使用不同的布局展示
     */
    private int itemType = LUCKY_BAG_DETAIL_NORMAL;

    /**
     * Declared explicitly because the Parcel constructor below removes the implicit no-argument
     * constructor, which setter-based creation still needs.
     */
    public ValnoToInfo() {

    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getBagNum() {
        return this.bagNum;
    }

    public int getBagStatus() {
        return this.bagStatus;
    }

    public String getBagType() {
        return this.bagType;
    }

    public int getGold() {
        return this.gold;
    }

    public int getGrabBagNum() {
        return this.grabBagNum;
    }


    /**
     * Required by MultiItemEntity; the adapter reads it to choose between the normal and header
     * layouts.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public long getLuckyBagsId() {
        return this.luckyBagsId;
    }

    public String getNick() {
        return this.nick;
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public int getRemainSecond() {
        return this.remainSecond;
    }

    public int getRoomType() {
        return this.roomType;
    }

    public long getRoomUid() {
        return this.roomUid;
    }

    public long getTotalGold() {
        return this.totalGold;
    }

    public long getUid() {
        return this.uid;
    }

    public boolean isHadGrab() {
        return this.hadGrab;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBagNum(int bagNum) {
        this.bagNum = bagNum;
    }

    public void setBagStatus(int bagStatus) {
        this.bagStatus = bagStatus;
    }

    public void setBagType(String bagType) {
        this.bagType = bagType;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setGrabBagNum(int grabBagNum) {
        this.grabBagNum = grabBagNum;
    }

    public void setHadGrab(boolean hadGrab) {
        this.hadGrab = hadGrab;
    }

    /**
     * Only LUCKY_BAG_DETAIL_NORMAL and LUCKY_BAG_DETAIL_HEADER have a meaning here, but no check
     * rejects other values.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLuckyBagsId(long luckyBagsId) {
        this.luckyBagsId = luckyBagsId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setTotalGold(long totalGold) {
        this.totalGold = totalGold;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "ValnoToInfo{" +
                "avatar='" + avatar + '\'' +
                ", bagNum=" + bagNum +
                ", bagStatus=" + bagStatus +
                ", bagType='" + bagType + '\'' +
                ", hadGrab=" + hadGrab +
                ", luckyBagsId=" + luckyBagsId +
                ", nick='" + nick + '\'' +
                ", remainSecond=" + remainSecond +
                ", roomUid=" + roomUid +
                ", totalGold=" + totalGold +
                ", uid=" + uid +
                ", recordTime=" + recordTime +
                ", grabBagNum=" + grabBagNum +
                ", gold=" + gold +
                ", roomType=" + roomType +
                ", itemType=" + itemType +
                '}';
    }

    /**
     * Android looks for a public static field named CREATOR to rebuild a Parcelable. Renaming or
     * removing it breaks unparcelling of this class.
     */
    public static final Creator<ValnoToInfo> CREATOR = new Creator<ValnoToInfo>() {
        @Override
        public ValnoToInfo createFromParcel(Parcel source) {
            return new ValnoToInfo(source);
        }

        @Override
        public ValnoToInfo[] newArray(int size) {
            return new ValnoToInfo[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a read on only one side shifts every later field and corrupts the rebuilt object.
     */
    public ValnoToInfo(Parcel in) {
        this.avatar = in.readString();
        this.bagNum = in.readInt();
        this.bagStatus = in.readInt();
        this.bagType = in.readString();
        // The boolean travels as a single byte, written as 1 or 0; any nonzero byte reads back as
        // true.
        this.hadGrab = in.readByte() != 0;
        this.luckyBagsId = in.readLong();
        this.nick = in.readString();
        this.remainSecond = in.readInt();
        this.roomUid = in.readLong();
        this.totalGold = in.readLong();
        this.uid = in.readLong();
        this.recordTime = in.readLong();
        this.grabBagNum = in.readInt();
        this.gold = in.readInt();
        this.roomType = in.readInt();
        this.itemType = in.readInt();
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the contract the Parcel constructor relies on; any change here must be
     * repeated there in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeInt(this.bagNum);
        dest.writeInt(this.bagStatus);
        dest.writeString(this.bagType);
        dest.writeByte(this.hadGrab ? (byte) 1 : (byte) 0);
        dest.writeLong(this.luckyBagsId);
        dest.writeString(this.nick);
        dest.writeInt(this.remainSecond);
        dest.writeLong(this.roomUid);
        dest.writeLong(this.totalGold);
        dest.writeLong(this.uid);
        dest.writeLong(this.recordTime);
        dest.writeInt(this.grabBagNum);
        dest.writeInt(this.gold);
        dest.writeInt(this.roomType);
        dest.writeInt(this.itemType);
    }
}
