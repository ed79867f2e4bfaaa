/*
 * Carries one share target's uid, erbanNo, avatar, nick and selection flag, and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must write and read
 * the fields in the same order. CREATOR is what the framework calls to rebuild single objects and
 * arrays from a Parcel.
 */
package com.pelridor.xchat_core.share;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareMemberInfo implements Parcelable {
    private long uid;
    private long erbanNo;
    private String avatar;
    private String nick;

    /**
     * Selection state for a list; it travels through the Parcel but is left out of toString.
     */
    private boolean isSelect;

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    /**
     * Reads the fields in exactly the order writeToParcel writes them: uid, erbanNo, avatar, nick,
     * then the flag byte. Adding a field to only one side shifts every later read.
     */
    public ShareMemberInfo(Parcel in) {
        this.uid = in.readLong();
        this.erbanNo = in.readLong();
        this.avatar = in.readString();
        this.nick = in.readString();
        // Any nonzero byte means selected, so the 1 written for true reads back as true and the 0
        // written for false reads back as false.
        this.isSelect = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return "ShareFriendInfo{" +
                "uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeLong(this.erbanNo);
        dest.writeString(this.avatar);
        dest.writeString(this.nick);
        dest.writeByte((byte) (this.isSelect ? 1 : 0));
    }

    public static final Creator<ShareMemberInfo> CREATOR = new Creator<ShareMemberInfo>() {
        @Override
        public ShareMemberInfo createFromParcel(Parcel in) {
            return new ShareMemberInfo(in);
        }

        @Override
        public ShareMemberInfo[] newArray(int size) {
            return new ShareMemberInfo[size];
        }
    };
}
