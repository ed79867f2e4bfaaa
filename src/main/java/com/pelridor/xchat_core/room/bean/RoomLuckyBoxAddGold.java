/*
 * Plain mutable holder for a message, a gold amount and the room it concerns: room id, room uid,
 * room type and owner nickname. Every field is set and read only through its own setter and
 * getter, with no checks or derived values.
 */
package com.pelridor.xchat_core.room.bean;

import java.io.Serializable;

/**
 * Serializable, and every field is a primitive or a String, so the whole object can go through
 * Java serialization as is.
 */
public class RoomLuckyBoxAddGold implements Serializable{

    private String msg;
    /**
     * A long, so amounts beyond the int range are kept; it reads 0 when never set.
     */
    private long golds;
    private long roomId;
    private long roomUid;
    private int roomType;
    private String roomOwnerNick;

    public long getGolds() {
        return golds;
    }

    public String getMsg() {
        return msg;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomOwnerNick() {
        return roomOwnerNick;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setGolds(long golds) {
        this.golds = golds;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomOwnerNick(String roomOwnerNick) {
        this.roomOwnerNick = roomOwnerNick;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    @Override
    public String toString() {
        // Prints every field; unset strings show as null rather than throwing.
        return "RoomLuckyBoxAddGold{" +
                "msg='" + msg + '\'' +
                ", golds=" + golds +
                ", roomId=" + roomId +
                ", roomUid=" + roomUid +
                ", roomType=" + roomType +
                ", roomOwnerNick='" + roomOwnerNick + '\'' +
                '}';
    }
}
