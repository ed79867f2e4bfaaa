/*
 * One entry of a room's mic queue: the seat (RoomMicInfo) and the member sitting on it, or null
 * when the seat is free. AvRoomDataManager keeps these by mic position.
 */
package com.pelridor.xchat_core.bean;

import java.io.Serializable;

public class RoomQueueInfo implements Serializable {
    public RoomMicInfo mRoomMicInfo;
    public IMChatRoomMember mChatRoomMember;
    private int onMicType;

    public RoomQueueInfo(RoomMicInfo roomMicInfo, IMChatRoomMember chatRoomMember) {
        this.mRoomMicInfo = roomMicInfo;
        this.mChatRoomMember = chatRoomMember;
    }

    public int getOnMicType() { return onMicType; }

    public void setOnMicType(int onMicType) { this.onMicType = onMicType; }

    /** onMicType 1: the member is on the seat with camera. */
    public boolean isVideoMicroType() { return onMicType == 1; }
}
