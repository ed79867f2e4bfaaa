/*
 * Carries a shared room's details (room uid, type, avatar, nick, title) inside a custom IM
 * attachment. The setters fill the fields before sending, and packData writes all five into a Json
 * object under fixed keys. On receipt, parseData reads them back under the same keys and the
 * getters expose them, so the key strings in both methods must stay identical.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class ShareFansAttachment extends CustomAttachment {

    private long roomUid;
    private int type;
    private String avatar;
    private String nick;
    private String roomTitle;

    public ShareFansAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public int getType() {
        return type;
    }

    @Override
    public Json packData() {
        Json data = new Json();
        // Each key here must match the one read in parseData, or that field arrives empty after a
        // round trip.
        data.put("roomUid", roomUid);
        data.put("type", type);
        data.put("avatar", avatar);
        data.put("nick", nick);
        data.put("roomTitle", roomTitle);
        return data;
    }

    @Override
    public void parseData(Json data) {
        // Fields are read in the same shape they were written, so roomUid comes back as a long and
        // type as an int.
        roomUid = data.getLongValue("roomUid");
        type = data.getIntValue("type");
        avatar = data.getString("avatar");
        nick = data.getString("nick");
        roomTitle = data.getString("roomTitle");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Quotes the three string fields so that null and empty values can be told apart in the
        // output.
        return "ShareFansAttachment{" +
                "roomUid=" + roomUid +
                ", type=" + type +
                ", avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                ", roomTitle='" + roomTitle + '\'' +
                '}';
    }
}
