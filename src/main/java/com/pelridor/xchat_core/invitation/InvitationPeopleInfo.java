/*
 * One user the current user invited, as the invitation list shows it: nickname, avatar and the
 * time (milliseconds) the invited user registered.
 */
package com.pelridor.xchat_core.invitation;

public class InvitationPeopleInfo {

    private String nick;
    private String avatar;
    private long registerTime;

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getRegisterTime() {
        return registerTime;
    }
}
