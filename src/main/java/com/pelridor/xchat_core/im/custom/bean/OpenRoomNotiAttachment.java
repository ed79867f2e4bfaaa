/*
 * Receives a room-opening notification by reading the owner uid, nick, avatar and room type from
 * the Json. packData returns an empty Json, so this type only carries data inbound.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class OpenRoomNotiAttachment extends CustomAttachment {
    private long uid;
    private int roomType;
    private String avatar;
    private String nick;

    public OpenRoomNotiAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public Json packData() {
        return new Json();
    }

    @Override
    public void parseData(Json data) {
        // The superclass parseData is not called here, unlike in the CustomAttachment subclasses
        // nearby.
        this.uid = data.getLong("uid");
        this.nick = data.getString("nick");
        this.avatar = data.getString("avatar");
        this.roomType = data.getInteger("roomType");
        // An optional nested userVo object overrides the top-level nick and avatar. When it is
        // absent, the top-level values stay.
        Json userJson = data.getJSONObject("userVo");
        if (userJson == null) return;
        this.nick = userJson.getString("nick");
        this.avatar = userJson.getString("avatar");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
