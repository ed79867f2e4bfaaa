/*
 * Holds the user's invitation summary (bonus amounts, invitation code and invite counts) and
 * implements Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must handle the five fields in the same order and with the same types; otherwise a
 * field is filled with data that belongs to another field.
 */
package com.pelridor.xchat_core.invitation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 邀请信息 钻石  收益 邀请人数 邀请码...
 */

public class InvitationInfo implements Parcelable {

    private String bonus;
    private String bonusTotal;
    private String code;
    private int number;
    private int numberTotal;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, then two
     * ints. Adding a field means changing both methods in step.
     */
    protected InvitationInfo(Parcel in) {
        bonus = in.readString();
        bonusTotal = in.readString();
        code = in.readString();
        number = in.readInt();
        numberTotal = in.readInt();
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of the given size whose slots are null.
     */
    public static final Creator<InvitationInfo> CREATOR = new Creator<InvitationInfo>() {
        @Override
        public InvitationInfo createFromParcel(Parcel in) {
            return new InvitationInfo(in);
        }

        @Override
        public InvitationInfo[] newArray(int size) {
            return new InvitationInfo[size];
        }
    };

    public String getBonus() {
        return bonus;
    }

    public String getBonusTotal() {
        return bonusTotal;
    }

    public String getCode() {
        return code;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberTotal() {
        return numberTotal;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setBonusTotal(String bonusTotal) {
        this.bonusTotal = bonusTotal;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setNumberTotal(int numberTotal) {
        this.numberTotal = numberTotal;
    }

    @Override
    public String toString() {
        return "InvitationInfo{" +
                "bonus='" + bonus + '\'' +
                ", bonusTotal='" + bonusTotal + '\'' +
                ", code='" + code + '\'' +
                ", number=" + number +
                ", numberTotal=" + numberTotal +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bonus);
        dest.writeString(bonusTotal);
        dest.writeString(code);
        dest.writeInt(number);
        dest.writeInt(numberTotal);
    }
}
