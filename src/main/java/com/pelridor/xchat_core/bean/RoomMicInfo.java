/*
 * State of one mic seat in a room: its position, whether it is locked or muted, whether its holder is in the background, audio or video use, and the event tag shown on it.
 * It is also Parcelable, so RtcVolumeInfo can carry it inside a Parcel.
 */
package com.pelridor.xchat_core.bean;

public class RoomMicInfo implements java.io.Serializable, android.os.Parcelable {
    private int position;
    private boolean isMicMute;
    private boolean isMicLock;
    private boolean isBackgroundState;
    private int onMicType;
    private String liveActivityTag;
    private String liveActivityTagFontColor;

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public boolean isMicMute() { return isMicMute; }
    public void setMicMute(boolean isMicMute) { this.isMicMute = isMicMute; }
    public boolean isMicLock() { return isMicLock; }
    public void setMicLock(boolean isMicLock) { this.isMicLock = isMicLock; }
    public boolean isBackgroundState() { return isBackgroundState; }
    public void setBackgroundState(boolean isBackgroundState) { this.isBackgroundState = isBackgroundState; }
    public int getOnMicType() { return onMicType; }
    public void setOnMicType(int onMicType) { this.onMicType = onMicType; }
    public String getLiveActivityTag() { return liveActivityTag; }
    public void setLiveActivityTag(String liveActivityTag) { this.liveActivityTag = liveActivityTag; }
    public String getLiveActivityTagFontColor() { return liveActivityTagFontColor; }
    public void setLiveActivityTagFontColor(String liveActivityTagFontColor) { this.liveActivityTagFontColor = liveActivityTagFontColor; }

    /** onMicType 1: the seat holder is on camera; 0: voice only. */
    public boolean isVideoMedia() { return onMicType == 1; }

    public boolean isAudioMedia() { return onMicType == 0; }
    public RoomMicInfo() { }

    protected RoomMicInfo(android.os.Parcel in) {
        position = in.readInt();
        isMicMute = in.readByte() != 0;
        isMicLock = in.readByte() != 0;
        isBackgroundState = in.readByte() != 0;
        onMicType = in.readInt();
        liveActivityTag = in.readString();
        liveActivityTagFontColor = in.readString();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeByte((byte) (isMicMute ? 1 : 0));
        dest.writeByte((byte) (isMicLock ? 1 : 0));
        dest.writeByte((byte) (isBackgroundState ? 1 : 0));
        dest.writeInt(onMicType);
        dest.writeString(liveActivityTag);
        dest.writeString(liveActivityTagFontColor);
    }

    public static final Creator<RoomMicInfo> CREATOR = new Creator<RoomMicInfo>() {
        @Override
        public RoomMicInfo createFromParcel(android.os.Parcel in) { return new RoomMicInfo(in); }

        @Override
        public RoomMicInfo[] newArray(int size) { return new RoomMicInfo[size]; }
    };
}
