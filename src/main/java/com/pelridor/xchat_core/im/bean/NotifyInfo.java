/*
 * Holds a user id, a mic position and a foreground flag, and can carry them two ways: as a Parcel
 * between Android components, or as a JSON string built by Builder.build. Builder fills a fresh
 * instance through the static init methods, which write the fields directly, and then serializes
 * it. Parcel writing and reading must keep the same order: uid, then micPosition, then the flag as
 * one byte.
 */
package com.pelridor.xchat_core.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelridor.xchat_framework.util.util.json.JsonParser;

public class NotifyInfo implements Parcelable {

    private long uid;

    private int micPosition;

    private boolean isForeground;


    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public void setForeground(boolean foreground) {
        isForeground = foreground;
    }

    @Override
    public String toString() {
        return "NotifyInfo{" +
                "uid=" + uid +
                ", micPosition=" + micPosition +
                ", isForeground=" + isForeground +
                '}';
    }

    /**
     * Returns a fresh Builder whose fields start at 0 and false.
     */
    public static Builder create() {
        return new Builder();
    }

    public static void initUid(NotifyInfo notifyInfo, long uid) {
        notifyInfo.uid = uid;
    }

    public static void initMicPosition(NotifyInfo notifyInfo, int micPosition) {
        notifyInfo.micPosition = micPosition;
    }

    public static void initForeground(NotifyInfo notifyInfo, boolean isForeground) {
        notifyInfo.isForeground = isForeground;
    }

    /**
     * Collects the three values and returns JSON, not a NotifyInfo, so callers that need an object
     * must parse the string.
     */
    public static class Builder {

        private long uid;

        private int micPosition;

        private boolean isForeground;


        public Builder setUid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setMicPosition(int micPosition) {
            this.micPosition = micPosition;
            return this;
        }

        public Builder setForeground(boolean isForeground) {
            this.isForeground = isForeground;
            return this;
        }

        /**
         * Unset values keep their defaults: with only setUid(5), the built object has uid 5,
         * micPosition 0 and isForeground false.
         */
        public String build() {
            NotifyInfo notifyInfo = new NotifyInfo();
            NotifyInfo.initUid(notifyInfo, this.uid);
            NotifyInfo.initMicPosition(notifyInfo, this.micPosition);
            NotifyInfo.initForeground(notifyInfo, this.isForeground);
            return JsonParser.toJson(notifyInfo);
        }


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeInt(this.micPosition);
        // Stores the boolean as byte 1 or 0; the Parcel constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.isForeground ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reordering either side corrupts every field
     * after the change.
     */
    public NotifyInfo(Parcel in) {
        this.uid = in.readLong();
        this.micPosition = in.readInt();
        this.isForeground = in.readByte() != 0;
    }

    public NotifyInfo() {
    }

    public static final Parcelable.Creator<NotifyInfo> CREATOR = new Parcelable.Creator<NotifyInfo>() {
        @Override
        public NotifyInfo createFromParcel(Parcel source) {
            return new NotifyInfo(source);
        }

        @Override
        public NotifyInfo[] newArray(int size) {
            return new NotifyInfo[size];
        }
    };
}
