/*
 * Holds one user's relation flags, online and liked, together with the blacklist details in a
 * NimBlackInfo. @Keep stops code shrinking from removing or renaming the class and its members.
 */
package com.pelridor.xchat_core.nim.bean;

import androidx.annotation.Keep;

@Keep
public class NimAttentionInfo {
    private boolean online;
    private boolean like;
    /**
     * Null until it is set; toString then prints blackDTO=null.
     */
    private NimBlackInfo blackDTO;

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public NimBlackInfo getBlackDTO() {
        return blackDTO;
    }

    public void setBlackDTO(NimBlackInfo blackDTO) {
        this.blackDTO = blackDTO;
    }

    @Override
    public String toString() {
        // Calls blackDTO's own toString, so the nested blacklist flags appear inline, ahead of
        // like and online.
        return "NimAttentionInfo{" +
                "blackDTO=" + blackDTO +
                ", like=" + like +
                ", online=" + online +
                '}';
    }
}
