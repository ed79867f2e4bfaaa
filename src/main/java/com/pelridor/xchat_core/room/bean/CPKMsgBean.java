/*
 * Carries one message of the PK feature in a room: text, a type, an expiry in seconds and the room
 * id. The type is meant to be compared against the two constants here, and an unset type of 0
 * matches neither.
 */
package com.pelridor.xchat_core.room.bean;

public class CPKMsgBean {

    /**
     * Values for the type field: 1 for an ordinary message and 2 for a start message.
     */
    public static final int CPKMSG_TYPE_NORMAL = 1;

    public static final int CPKMSG_TYPE_START = 2;

    private String message;

    /**
     * 消息类型
     */
    private int type;

    /**
     * Pk到期时间
     */
    private int expireSeconds;

    /**
     * 房间id
     */
    private long roomId;

    /**
     * An int count of seconds. It is stored as given and never converted or checked for being
     * positive.
     */
    public int getExpireSeconds() {
        return expireSeconds;
    }

    public String getMessage() {
        return message;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public void setExpireSeconds(int expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CPKMsgBean{" +
                "message='" + message + '\'' +
                ", type=" + type +
                ", expireSeconds=" + expireSeconds +
                ", roomId=" + roomId +
                '}';
    }
}
