/*
 * Describes one VIP level: its grade, name, picture, five privilege flags and an animation URL. It
 * is Parcelable, and writeToParcel and the Parcel constructor share one field order. A new field
 * must therefore be added to both at the same position, or every later field reads the wrong
 * bytes.
 */
package com.pelridor.xchat_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipDetailInfo implements Parcelable {

    /**
     * VIP level number; 0 while unset.
     */
    private int vipGrade;

    private String vipName;

    private String vipPic;

    /**
     * The five has* flags are independent of each other; each defaults to false and crosses the
     * parcel as one byte.
     */
    private boolean hasEntranceEffect;

    private boolean hasVipGift;

    private boolean hasVipSeat;

    private boolean hasAntiKick;

    private boolean hasAntiMute;
    /**
     * 座驾多播特效
     */
    private String vggUrl;

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipPic() {
        return vipPic;
    }

    public boolean isHasAntiKick() {
        return hasAntiKick;
    }

    public boolean isHasAntiMute() {
        return hasAntiMute;
    }

    public boolean isHasEntranceEffect() {
        return hasEntranceEffect;
    }

    public boolean isHasVipGift() {
        return hasVipGift;
    }

    public boolean isHasVipSeat() {
        return hasVipSeat;
    }

    public void setHasAntiKick(boolean hasAntiKick) {
        this.hasAntiKick = hasAntiKick;
    }

    public void setHasAntiMute(boolean hasAntiMute) {
        this.hasAntiMute = hasAntiMute;
    }

    public void setHasEntranceEffect(boolean hasEntranceEffect) {
        this.hasEntranceEffect = hasEntranceEffect;
    }

    public void setHasVipGift(boolean hasVipGift) {
        this.hasVipGift = hasVipGift;
    }

    public void setHasVipSeat(boolean hasVipSeat) {
        this.hasVipSeat = hasVipSeat;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipPic(String vipPic) {
        this.vipPic = vipPic;
    }

    @Override
    public String toString() {
        return "VipDetailInfo{" +
                "vipGrade=" + vipGrade +
                ", vipName='" + vipName + '\'' +
                ", vipPic='" + vipPic + '\'' +
                ", hasEntranceEffect=" + hasEntranceEffect +
                ", hasVipGift=" + hasVipGift +
                ", hasVipSeat=" + hasVipSeat +
                ", hasAntiKick=" + hasAntiKick +
                ", hasAntiMute=" + hasAntiMute +
                '}';
    }

    /**
     * Leaves all strings null and all flags false for parsers or setters to fill.
     */
    public VipDetailInfo() {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    //写入到序列化对象中
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout: grade, name, picture, five flag bytes in fixed
        // order, then vggUrl last.
        dest.writeInt(this.vipGrade);
        dest.writeString(this.vipName);
        dest.writeString(this.vipPic);
        // Each boolean becomes one byte, 1 for true and 0 for false, via writeByte.
        dest.writeByte(this.hasEntranceEffect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasVipGift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasVipSeat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAntiKick ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAntiMute ? (byte) 1 : (byte) 0);
        dest.writeString(this.vggUrl);
    }

    /**
     * Reads back in writeToParcel's order, and any nonzero flag byte counts as true. For example,
     * a byte of 2 would also give true.
     */
    public VipDetailInfo(Parcel source) {
        this.vipGrade = source.readInt();
        this.vipName = source.readString();
        this.vipPic = source.readString();
        this.hasEntranceEffect = source.readByte() != 0;
        this.hasVipGift = source.readByte() != 0;
        this.hasVipSeat = source.readByte() != 0;
        this.hasAntiKick = source.readByte() != 0;
        this.hasAntiMute = source.readByte() != 0;
        this.vggUrl = source.readString();
    }

    /**
     * Lets Android rebuild instances through the Parcel constructor; newArray only allocates,
     * leaving null slots.
     */
    public static final Parcelable.Creator<VipDetailInfo> CREATOR = new Parcelable.Creator<VipDetailInfo>() {
        @Override
        public VipDetailInfo createFromParcel(Parcel source) {
            return new VipDetailInfo(source);
        }

        @Override
        public VipDetailInfo[] newArray(int size) {
            return new VipDetailInfo[size];
        }
    };
}
