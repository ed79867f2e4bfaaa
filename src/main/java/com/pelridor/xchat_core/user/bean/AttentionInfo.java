/*
 * One user the signed-in user follows, as the follow list returns it: uid, nick and avatar, and
 * whether the user is in a room now (inRoom) with that room (userInRoom) for the "find him" jump.
 */
package com.pelridor.xchat_core.user.bean;

import com.pelridor.xchat_core.room.bean.RoomInfo;

public class AttentionInfo {
    private long uid;
    private String nick;
    private String avatar;
    private boolean inRoom;
    private RoomInfo userInRoom;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public RoomInfo getUserInRoom() {
        return userInRoom;
    }
}
