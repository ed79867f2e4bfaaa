/*
 * Holds the data for one activity pop-up: an id and name, whether to show it, its picture and
 * click position, where a tap should lead (skipType, appPage, skipUrl) and a version string. The
 * class is both Serializable and Parcelable, so it can be passed through Java serialization or an
 * Android Parcel. For the Parcel route, writeToParcel writes the fields and the Parcel constructor
 * reads them back, so the two must list the same fields in the same order.
 */
package com.pelridor.xchat_core.redpacket.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 活动弹框信息
 */
public class ActionDialogInfo implements Serializable, Parcelable {

    /**
     * Android calls createFromParcel to rebuild an instance, and it simply hands the Parcel to the
     * constructor. newArray returns a typed array of the requested size whose slots are all null.
     */
    public static final Creator<ActionDialogInfo> CREATOR = new Creator<ActionDialogInfo>() {
        @Override
        public ActionDialogInfo createFromParcel(Parcel in) {
            return new ActionDialogInfo(in);
        }

        @Override
        public ActionDialogInfo[] newArray(int size) {
            return new ActionDialogInfo[size];
        }
    };

    /**
     * 活动id
     */
    private int actId;

    /**
     * 活动名称
     */
    private String actName;

    /**
     * 是否弹框提示
     */
    private boolean alertWin;

    /**
     * 弹框图片
     */
    private String alertWinPic;

    /**
     * 弹框图片点击位置
     */
    private String alertWinLoc;

    /**
     * 跳转的页面类型
     */
    private int skipType;

    public static final int TYPE_NEW_GIFT = 2;

    /**
     * 跳转到那个页面
     */
    private int appPage;

    /**
     * 跳转到的页面H5地址
     */
    private String skipUrl;

    /**
     * 活动版本号
     */
    private String actAlertVersion;

    /**
     * Reads in exactly the order writeToParcel writes: int, string, byte, string, string, int,
     * int, string, string. Adding, removing or reordering a field on one side only shifts every later
     * read onto the wrong value.
     */
    public ActionDialogInfo(Parcel in) {
        actId = in.readInt();
        actName = in.readString();
        // The boolean travels as one byte, and any nonzero byte reads back as true, matching the 1
        // or 0 written by writeToParcel.
        alertWin = in.readByte() != 0;
        alertWinPic = in.readString();
        alertWinLoc = in.readString();
        skipType = in.readInt();
        appPage = in.readInt();
        skipUrl = in.readString();
        actAlertVersion = in.readString();
    }

    public String getActAlertVersion() {
        return actAlertVersion;
    }

    public int getActId() {
        return actId;
    }

    public String getActName() {
        return actName;
    }

    public String getAlertWinLoc() {
        return alertWinLoc;
    }

    public String getAlertWinPic() {
        return alertWinPic;
    }

    public int getAppPage() {
        return appPage;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public boolean isAlertWin() {
        return alertWin;
    }

    public void setActAlertVersion(String actAlertVersion) {
        this.actAlertVersion = actAlertVersion;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setAlertWin(boolean alertWin) {
        this.alertWin = alertWin;
    }

    public void setAlertWinLoc(String alertWinLoc) {
        this.alertWinLoc = alertWinLoc;
    }

    public void setAlertWinPic(String alertWinPic) {
        this.alertWinPic = alertWinPic;
    }

    public void setAppPage(int appPage) {
        this.appPage = appPage;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    @Override
    public String toString() {
        return "ActionDialogInfo{" +
                "actId=" + actId +
                ", actName='" + actName + '\'' +
                ", alertWin=" + alertWin +
                ", alertWinPic='" + alertWinPic + '\'' +
                ", alertWinLoc='" + alertWinLoc + '\'' +
                ", skipType=" + skipType +
                ", appPage=" + appPage +
                ", skipUrl='" + skipUrl + '\'' +
                ", actAlertVersion='" + actAlertVersion + '\'' +
                '}';
    }

    /**
     * Writes alertWin as byte 1 for true and 0 for false, because the fields here go through typed
     * int, string and byte writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(actId);
        dest.writeString(actName);
        dest.writeByte((byte) (alertWin ? 1 : 0));
        dest.writeString(alertWinPic);
        dest.writeString(alertWinLoc);
        dest.writeInt(skipType);
        dest.writeInt(appPage);
        dest.writeString(skipUrl);
        dest.writeString(actAlertVersion);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
