/*
 * One user the current user invited, as the invitation list shows it: nickname, avatar and the
 * time (milliseconds) the invited user registered.
 */
package com.pelridor.xchat_core.invitation;

public class InvitationPeopleInfo {

    private String nick;
    private String avatar;
    private long registerTime;
    /** The invitee's user id; a tap on the row opens this user's profile. */
    private long uid;

    public long getUid() {
        return uid;
    }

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
