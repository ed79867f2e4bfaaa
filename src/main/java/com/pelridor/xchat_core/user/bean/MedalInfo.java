/*
 * Describes one medal: its names and details, picture URLs, grade, position, ownership and lock
 * flags, and an animation URL kept in a form that getDecryptVggUrl decrypts. It feeds the shared
 * display wall through the UserInfoDisplayWallBean methods and travels between components as a
 * Parcelable. Only part of its state goes through the parcel, and clone copies fewer fields still,
 * so a copy made either way can lack data the source had.
 */
package com.pelridor.xchat_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelridor.xchat_framework.util.util.DESUtils;

public class MedalInfo implements Parcelable, UserInfoDisplayWallBean<MedalInfo> {

    private String details;
    private String detailsA;
    private long effectiveTime;
    private int id;
    private String name;
    private String nameA;
    private boolean state;
    private int type;
    private String vggUrl;
    private String url;
    private String urlMin;
    private int grade;
    private int pit;
    private boolean have;
     // 动画显示的位置
    private int pitShowLocation;

    // 锁定状态
    private boolean lockSate;

    /**
     * 更多自定义信息
     */
    private CustomizeSvgaBean customize;

    public CustomizeSvgaBean getCustomize() {
        return customize;
    }

    public void setCustomize(CustomizeSvgaBean customize) {
        this.customize = customize;
    }

    public boolean isLockSate() {
        return lockSate;
    }

    public void setLockSate(boolean lockSate) {
        this.lockSate = lockSate;
    }
    public int getPitShowLocation() {
        return pitShowLocation;
    }

    public void setPitShowLocation(int pitShowLocation) {
        this.pitShowLocation = pitShowLocation;
    }

    public MedalInfo() {
    }

    /**
     * Copies only id, type, url and urlMin. Every other field, including names, grade, have,
     * lockSate and customize, starts at its default. A null argument throws NullPointerException
     * on the first getter.
     */
    public static MedalInfo clone(MedalInfo medalInfo) {
        MedalInfo data = new MedalInfo();
        data.setId(medalInfo.getId());
        data.setType(medalInfo.getType());
        data.setUrl(medalInfo.getUrl());
        data.setUrlMin(medalInfo.getUrlMin());
        return data;
    }

    /**
     * Returns this instance itself, not a copy.
     */
    @Override
    public MedalInfo getData() {
        return this;
    }

    /**
     * Decrypts vggUrl through DESUtils; if decryption throws, it prints the stack trace and
     * returns null.
     */
    public String getDecryptVggUrl() {
        try {
            return DESUtils.DESAndBase64DecryptByCar(vggUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDetails() {
        return details;
    }

    public String getDetailsA() {
        return detailsA;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameA() {
        return nameA;
    }

    public int getPit() {
        return pit;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getUIId() {
        return id;
    }

    @Override
    public String getUIName() {
        return name;
    }

    @Override
    public String getUIPicUrl() {
        return url;
    }

    /**
     * Always 0, since medals carry no receive count on the wall.
     */
    @Override
    public int getUIReceiveCount() {
        return 0;
    }

    /**
     * Returns the stored value without decryption, unlike getDecryptVggUrl.
     */
    @Override
    public String getUIVggUrl() {
        return vggUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlMin() {
        return urlMin;
    }

    /**
     * Raw stored value; getDecryptVggUrl gives the decrypted form.
     */
    public String getVggUrl() {
        return vggUrl;
    }

    public boolean isHave() {
        return have;
    }

    public boolean isState() {
        return state;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDetailsA(String detailsA) {
        this.detailsA = detailsA;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public void setPit(int pit) {
        this.pit = pit;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlMin(String urlMin) {
        this.urlMin = urlMin;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    @Override
    public String toString() {
        return "MedalInfo{" +
                "details='" + details + '\'' +
                ", detailsA='" + detailsA + '\'' +
                ", effectiveTime='" + effectiveTime + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", nameA='" + nameA + '\'' +
                ", state=" + state +
                ", type=" + type +
                ", vggUrl='" + vggUrl + '\'' +
                ", url='" + url + '\'' +
                ", urlMin='" + urlMin + '\'' +
                ", grade=" + grade +
                ", pit=" + pit +
                ", have=" + have +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen fields in a fixed order, with booleans as one byte each, 1 or 0. customize
     * is not written, so after a round trip it comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.details);
        dest.writeString(this.detailsA);
        dest.writeLong(this.effectiveTime);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nameA);
        dest.writeByte(this.state ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.urlMin);
        dest.writeInt(this.grade);
        dest.writeInt(this.pit);
        dest.writeByte(this.have ? (byte) 1 : (byte) 0);
        dest.writeString(this.vggUrl);
        dest.writeInt(this.pitShowLocation);
        dest.writeByte(this.lockSate ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in exactly the order writeToParcel writes; any nonzero byte reads as true.
     */
    public MedalInfo(Parcel in) {
        this.details = in.readString();
        this.detailsA = in.readString();
        this.effectiveTime = in.readLong();
        this.id = in.readInt();
        this.name = in.readString();
        this.nameA = in.readString();
        this.state = in.readByte() != 0;
        this.type = in.readInt();
        this.url = in.readString();
        this.urlMin = in.readString();
        this.grade = in.readInt();
        this.pit = in.readInt();
        this.have = in.readByte() != 0;
        this.vggUrl = in.readString();
        this.pitShowLocation = in.readInt();
        this.lockSate = in.readByte() != 0;
    }

    /**
     * Builds medals through the Parcel constructor; newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<MedalInfo> CREATOR = new Parcelable.Creator<MedalInfo>() {
        @Override
        public MedalInfo createFromParcel(Parcel source) {
            return new MedalInfo(source);
        }

        @Override
        public MedalInfo[] newArray(int size) {
            return new MedalInfo[size];
        }
    };
}
