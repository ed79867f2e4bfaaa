/*
 * Carries three values, mcoinNum, picUrl and freebiesType, and lets Android pass them between
 * components as a Parcelable. writeToParcel and the Parcel constructor must move the fields in the
 * same order.
 */
package com.pelridor.xchat_core.home.mission;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class CheckInMissionInfo implements Parcelable {
    private int freebiesType;
    private int mcoinNum;
    private String picUrl;

    public static final Parcelable.Creator<CheckInMissionInfo> CREATOR = new Parcelable.Creator<CheckInMissionInfo>() {
        @Override
        public CheckInMissionInfo createFromParcel(Parcel parcel) {
            return new CheckInMissionInfo(parcel);
        }

        @Override
        public CheckInMissionInfo[] newArray(int size) {
            return new CheckInMissionInfo[size];
        }
    };

    /**
     * Reads in write order, mcoinNum, picUrl, then freebiesType; reordering either side shifts
     * every later value.
     */
    public CheckInMissionInfo(Parcel in) {
        this.mcoinNum = in.readInt();
        this.picUrl = in.readString();
        this.freebiesType = in.readInt();
    }

    public CheckInMissionInfo() {
    }

    public int getFreebiesType() {
        return this.freebiesType;
    }

    public int getMcoinNum() {
        return this.mcoinNum;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setFreebiesType(int freebiesType) {
        this.freebiesType = freebiesType;
    }

    public void setMcoinNum(int mcoinNum) {
        this.mcoinNum = mcoinNum;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Prints only mcoinNum and picUrl; freebiesType is not shown, so mcoinNum 5 with picUrl a.png
     * gives CheckInMissionInfo{mcoinNum=5, picUrl='a.png'}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CheckInMissionInfo{mcoinNum=");
        builder.append(this.mcoinNum);
        builder.append(", picUrl='");
        builder.append(this.picUrl);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mcoinNum);
        dest.writeString(this.picUrl);
        dest.writeInt(this.freebiesType);
    }
}
