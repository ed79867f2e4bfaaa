/*
 * Plain mutable holder for a message about a gold amount. It carries the nick, avatar and html
 * text to show, the room id and room user nick, and a list of uids. Fields are only stored and
 * returned; nothing here filters by the uid list or formats the html.
 */
package com.pelridor.xchat_core.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but whether a filled instance serializes depends on the concrete List put into
 * notShowUids.
 */
public class RoomLuckyTips implements Serializable{

    private String msg;
    private String nick;
    private long golds;
    private String roomUserNick;
    private long roomId;
    private String avatar;
    /**
     * Kept exactly as given; no escaping or parsing happens here.
     */
    private String html;
    /**
     * Null until set. The setter stores the caller's list and the getter returns that same
     * reference, so later changes to the list by either side show up here.
     */
    private List<Long> notShowUids;

    public String getAvatar() {
        return avatar;
    }

    public long getGolds() {
        return golds;
    }

    public String getHtml() {
        return html;
    }

    public String getMsg() {
        return msg;
    }

    public String getNick() {
        return nick;
    }

    public List<Long> getNotShowUids() {
        return notShowUids;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomUserNick() {
        return roomUserNick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGolds(long golds) {
        this.golds = golds;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNotShowUids(List<Long> notShowUids) {
        this.notShowUids = notShowUids;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomUserNick(String roomUserNick) {
        this.roomUserNick = roomUserNick;
    }

    @Override
    public String toString() {
        // The uid list is printed through its own toString, and shows as null when it was never
        // set.
        return "RoomLuckyTips{" +
                "msg='" + msg + '\'' +
                ", nick='" + nick + '\'' +
                ", golds=" + golds +
                ", roomUserNick='" + roomUserNick + '\'' +
                ", roomId=" + roomId +
                ", avatar='" + avatar + '\'' +
                ", html='" + html + '\'' +
                ", notShowUids=" + notShowUids +
                '}';
    }
}
