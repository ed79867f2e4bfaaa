/*
 * Carries the data shown for a user sitting on a mic slot, plus a UI-side flag for invite
 * selection, and can be passed between Android components as a Parcelable. Values are filled in
 * through setters after the no-argument constructor, or restored by CREATOR from a Parcel that
 * writeToParcel produced.
 */
package com.pelridor.xchat_core.room.queue.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MicMemberInfo implements Parcelable {

    private long uid;
    private String avatar;
    private String nick;

    /**
     * 麦序位置
     */
    private int micPosition;
    private String userCountry;
    
    private boolean isRoomOwner;

    /**
     * 是否选择邀请
     */
    private boolean isSelect = false;

    public MicMemberInfo() {
    }

    public long getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public void setUserCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    public boolean isRoomOwner() {
        return isRoomOwner;
    }

    public void setRoomOwner(boolean roomOwner) {
        isRoomOwner = roomOwner;
    }

    @Override
    public String toString() {
        return "MicMemberInfo{" +
                "uid=" + uid +
                ", avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                ", micPosition=" + micPosition +
                ", isRoomOwner=" + isRoomOwner +
                ", isSelect=" + isSelect +
                '}';
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back exactly, so
        // adding or moving a field on one side but not the other shifts every later read. Booleans
        // are written as one byte, 1 or 0.
        dest.writeLong(this.uid);
        dest.writeString(this.avatar);
        dest.writeString(this.nick);
        dest.writeInt(this.micPosition);
        dest.writeString(this.userCountry);
        dest.writeByte(this.isRoomOwner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order that writeToParcel wrote, and any nonzero byte counts as true.
     * Fields not read here keep their Java defaults.
     */
    public MicMemberInfo(Parcel in) {
        this.uid = in.readLong();
        this.avatar = in.readString();
        this.nick = in.readString();
        this.micPosition = in.readInt();
        this.userCountry = in.readString();
        this.isRoomOwner = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MicMemberInfo> CREATOR = new Parcelable.Creator<MicMemberInfo>() {
        @Override
        public MicMemberInfo createFromParcel(Parcel source) {
            return new MicMemberInfo(source);
        }

        @Override
        public MicMemberInfo[] newArray(int size) {
            return new MicMemberInfo[size];
        }
    };
}
