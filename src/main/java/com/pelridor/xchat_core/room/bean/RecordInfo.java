/*
 * One entry of a paid room's entry record: the nick and avatar of a user who paid to come in.
 */
package com.pelridor.xchat_core.room.bean;

public class RecordInfo implements java.io.Serializable {
    private String nick;
    private String avatar;

    public String getNick() { return nick; }
    public String getAvatar() { return avatar; }
}
