/*
 * Parcelable holder for one volume report: a uid, a volume level, the mic info and whether the
 * media is video. writeToParcel and the Parcel constructor handle the four fields in the same
 * fixed order, and CREATOR lets Android rebuild an instance from a Parcel through that
 * constructor.
 */
package com.pelridor.xchat_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelridor.xchat_core.bean.RoomMicInfo;

public class RtcVolumeInfo implements Parcelable {

    private RoomMicInfo roomMicInfo;
    private String uid;
    /**
     * Stored as given; this class neither clamps nor checks its range.
     */
    private int volume;
    /**
     * 0 为音频  1为视频
     */
    private int onMicType;

    public RoomMicInfo getRoomMicInfo() {
        return roomMicInfo;
    }

    public void setRoomMicInfo(RoomMicInfo roomMicInfo) {
        this.roomMicInfo = roomMicInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * Only the value 1 counts as video. The default 0, and any other value, reads as not video.
     */
    public boolean isVideoMedia() {
        return onMicType == 1;
    }

    /**
     * The raw value has no getter; outside this class it can be read only through isVideoMedia and
     * toString.
     */
    public void setOnMicType(int onMicType) {
        this.onMicType = onMicType;
    }

    @Override
    public String toString() {
        return "RtcVolumeInfo{" +
                "roomMicInfo=" + roomMicInfo +
                ", uid='" + uid + '\'' +
                ", volume=" + volume +
                ", onMicType=" + onMicType +
                '}';
    }

    public RtcVolumeInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor. Swapping either
        // side would make the two ints, or the uid, come back in the wrong field.
        dest.writeParcelable(this.roomMicInfo, flags);
        dest.writeString(this.uid);
        dest.writeInt(this.volume);
        dest.writeInt(this.onMicType);
    }

    public RtcVolumeInfo(Parcel in) {
        // Uses RoomMicInfo's class loader so the nested Parcelable can be found; a null written
        // earlier comes back as null.
        this.roomMicInfo = in.readParcelable(RoomMicInfo.class.getClassLoader());
        this.uid = in.readString();
        this.volume = in.readInt();
        this.onMicType = in.readInt();
    }

    /**
     * Parcelable requires this static field; Android calls it to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RtcVolumeInfo> CREATOR = new Parcelable.Creator<RtcVolumeInfo>() {
        @Override
        public RtcVolumeInfo createFromParcel(Parcel source) {
            return new RtcVolumeInfo(source);
        }

        @Override
        public RtcVolumeInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new RtcVolumeInfo[size];
        }
    };
}
