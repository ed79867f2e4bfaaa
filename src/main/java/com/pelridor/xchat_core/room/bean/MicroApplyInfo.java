/*
 * One entry of a video room's mic-apply list: the applicant (uid, avatar, nick), whether the
 * request is for an audio or a video seat, whether another admin already answered it, and the
 * list row kind (0 waiting, 1 connecting).
 */
package com.pelridor.xchat_core.room.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MicroApplyInfo implements MultiItemEntity, java.io.Serializable {
    private long uid;
    private String avatar;
    private String nick;
    private boolean audioType;
    private boolean hasOperator;
    private int itemType;

    public long getUid() { return uid; }
    public String getAvatar() { return avatar; }
    public String getNick() { return nick; }
    public boolean isAudioType() { return audioType; }
    public boolean isHasOperator() { return hasOperator; }
    public void setHasOperator(boolean hasOperator) { this.hasOperator = hasOperator; }

    @Override
    public int getItemType() { return itemType; }
}
