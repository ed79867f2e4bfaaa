/*
 * Holds one gift entry for a user's gift wall, filled from JSON by Gson and shown in a multi-type
 * list. The itemType set at construction tells the adapter whether to draw a gift cell or a
 * divider. The UserInfoDisplayWallBean methods expose the name, picture and receive count to the
 * shared wall views. readFromParcel, writeToParcel and the Parcel constructor all use one field
 * order, so the three must change together.
 */
package com.pelridor.xchat_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftWallInfo implements Serializable, Parcelable, MultiItemEntity , UserInfoDisplayWallBean<GiftWallInfo>  {

    public static final int TYPE_NORMAL = 0;

    /**
     * Divider rows are built with only this type set, so every other field stays at its default.
     */
    public static final int TYPE_DIVIDER = 1;

    private long uid;

    private int giftId;

    /**
     * The payload key is spelled "reciveCount", so Gson reaches this field only through this
     * annotation; the field can be renamed, but the annotation value must match the JSON.
     */
    @SerializedName("reciveCount")
    private int receiveCount;

    private String giftName;

    private String picUrl;

    private int itemType;


    /**
     * Sets only the item type; setters or Gson fill the gift fields afterwards.
     */
    public GiftWallInfo(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns this same object, so wall views that call getData work on the live instance.
     */
    @Override
    public GiftWallInfo getData() {
        return this;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    @Override
    public String getUIName() {
        return giftName;
    }

    @Override
    public String getUIPicUrl() {
        return picUrl;
    }

    @Override
    public int getUIReceiveCount() {
        return receiveCount;
    }

    /**
     * Always 0, so the wall cannot tell gifts apart by this id.
     */
    @Override
    public int getUIId() {
        return 0;
    }

    /**
     * Always null, because gift entries carry no animation URL for the wall.
     */
    @Override
    public String getUIVggUrl() {
        return null;
    }


    public long getUid() {
        return uid;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "GiftWallInfo{" +
                "uid=" + uid +
                ", giftId=" + giftId +
                ", receiveCount=" + receiveCount +
                ", giftName='" + giftName + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", itemType=" + itemType +
                '}';
    }


    /**
     * Reads in the order writeToParcel writes: uid, giftId, receiveCount, giftName, picUrl,
     * itemType. Any other order would mix values between fields.
     */
    public void readFromParcel(Parcel src) {
        uid = src.readLong();
        giftId = src.readInt();
        receiveCount = src.readInt();
        giftName = src.readString();
        picUrl = src.readString();
        itemType = src.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //写入到序列化对象中
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeInt(giftId);
        dest.writeInt(receiveCount);
        dest.writeString(giftName);
        dest.writeString(picUrl);
        dest.writeInt(itemType);

    }

    public GiftWallInfo(Parcel source) {
        uid = source.readLong();
        giftId = source.readInt();
        receiveCount = source.readInt();
        giftName = source.readString();
        picUrl = source.readString();
        itemType = source.readInt();
    }

    /**
     * Rebuilds entries through the Parcel constructor; newArray only allocates an array of null
     * slots.
     */
    public static final Parcelable.Creator<GiftWallInfo> CREATOR = new Parcelable.Creator<GiftWallInfo>() {

        public  GiftWallInfo createFromParcel(Parcel source) {
            return new GiftWallInfo(source);
        }

        public  GiftWallInfo[] newArray(int size) {
            return new GiftWallInfo[size];
        }
    };
}
