/*
 * One row of the watch history list: the user whose live room was watched (uid, nickname, avatar,
 * signature), whether the current user already liked them, and the room they are live in now, if
 * any. itemType 0 is a user row; itemType 1 is the end-of-list row the presenter appends to a
 * short page, so the adapter can show it with its own layout.
 */
package com.pelridor.xchat_core.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public class WatchHistoryInfo implements MultiItemEntity {

    private int itemType;
    private long uid;
    private String nick;
    private String avatar;
    private String userDesc;
    private boolean follow;
    private RoomInfo livingRoom;
    private long recordTime;

    public WatchHistoryInfo() {
    }

    public WatchHistoryInfo(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /** When the room was watched (epoch millis); the list groups rows by its day. */
    public long getRecordTime() {
        return recordTime;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public RoomInfo getLivingRoom() {
        return livingRoom;
    }
}
